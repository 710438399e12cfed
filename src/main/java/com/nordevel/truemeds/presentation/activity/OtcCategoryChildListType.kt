/*
 * Captures the generic type List<ChildCategoryModel> at runtime through a Guava TypeToken
 * subclass.
 */
package com.nordevel.truemeds.presentation.activity

import com.google.common.reflect.TypeToken
import com.nordevel.truemeds.data.model.home.ChildCategoryModel

class OtcCategoryChildListType : TypeToken<List<ChildCategoryModel>>() {}
