/*
 * Subclasses Guava's TypeToken so the element type of List<ChildCategoryModel> survives erasure at
 * runtime.
 */
package com.nordevel.truemeds.presentation.activity

import com.google.common.reflect.TypeToken
import com.nordevel.truemeds.data.model.home.ChildCategoryModel

internal class ChildCategoryListTypeToken : TypeToken<List<ChildCategoryModel>>()
