/*
 * Person card view that binds a rating-details model to its layout. It styles the tag chip from
 * that model's person type and tag title, and the model can also be set from XML.
 */
package com.nordevel.salt.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.constants.PersonCardConstants
import com.nordevel.salt.databinding.PersonCardBinding
import com.nordevel.salt.models.PersonRatingDetailsModel

@BindingMethods(BindingMethod(attribute = "app:setUpPersonRatingDetails", method = "setUpPersonRatingDetails", type = PersonRatingDetailsModel::class))
class PersonCard(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

  private val binding: PersonCardBinding =
    PersonCardBinding.inflate(LayoutInflater.from(context), this, true)

  @MainThread
  fun setUpPersonRatingDetails(data: PersonRatingDetailsModel?) {
    // Null data binds an empty default model, so the layout never receives null.
    binding.personRatingDetailsData = data ?: PersonRatingDetailsModel()
    val tagTitle = data?.tagTitle
    // A doctor gets chip type 9 and a health advisor gets 3. Any other or null type leaves the
    // chip's current type unchanged.
    if (data?.personType == PersonCardConstants.DOCTOR) binding.tmChip.setChipType(9)
    else if (data?.personType == PersonCardConstants.HEALTH_ADVISOR) binding.tmChip.setChipType(3)
    // A null or empty title leaves whatever title the chip already showed.
    if (!tagTitle.isNullOrEmpty()) binding.tmChip.setChipTitle(data?.tagTitle ?: "")
  }
}
