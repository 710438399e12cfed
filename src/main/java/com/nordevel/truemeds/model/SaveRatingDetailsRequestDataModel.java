package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Body of saveRatingDetails: the rating the customer gave an order (1 to 5), the name and reason
 * header of that rating, the feedback text, and the reasons picked.
 */
@Keep
public class SaveRatingDetailsRequestDataModel {

    public int rating;

    public String ratingName;

    public String ratingReasonHeader;

    public String customerFeedback;

    public List<RatingReasonDataModel> ratingReasons;

    public SaveRatingDetailsRequestDataModel(int rating, String ratingName, String ratingReasonHeader,
            String customerFeedback, List<RatingReasonDataModel> ratingReasons) {
        this.rating = rating;
        this.ratingName = ratingName;
        this.ratingReasonHeader = ratingReasonHeader;
        this.customerFeedback = customerFeedback;
        this.ratingReasons = ratingReasons;
    }
}
