/*
 * Captures List<ChildCategoryModel> as a Guava TypeToken so its element type stays readable at
 * runtime.
 */
package com.nordevel.truemeds.presentation.activity

import com.google.common.reflect.TypeToken
import com.nordevel.truemeds.data.model.home.ChildCategoryModel

internal class ChildCategoryListTypeTokenCopy : TypeToken<List<ChildCategoryModel>>()
