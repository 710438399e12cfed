package com.nordevel.truemeds.mvvm.data;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One entry of "ratingDetails" in the home details (CustomerAndOrderDetailForHome): a rating option of the delivered
 * order to rate, in the shape FeedbackBottomsheet reads once HomeViewModel hands the list on as JSON.
 */
@Keep
public class RatingDetailsItem {
	public long orderId;
	public int rating;
	public String ratingName;
	public String ratingReasonHeader;
	public List<Reason> ratingReasonsList;

	@Keep
	public static class Reason {
		public int reasonId;
		public String reasonName;
		public String activeUrl;
		public String inActiveUrl;
		public int reasonPlacementPosition;
	}
}
