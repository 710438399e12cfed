/*
 * Forwards a click on an emoji image to one of five delay handlers on the survey dialog, passing
 * the same five image views, the dialog, the question data and the clicked view each time. The
 * kind code fixed at construction picks the handler, and each instance stays bound to that one
 * handler while sharing the image and data references with its siblings. Codes and handler
 * suffixes do not line up, so the table in onClick must be read rather than inferred.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

public final class ImageOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageView firstImage;
    public final Dialog dialog;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    public final Datum datum;

    /**
     * The arguments take the first image, then the dialog, then the remaining four images;
     * swapping these positions would hand the handlers the images in a different order.
     */
    public ImageOptionsClickListener(ImageView imageView, Dialog dialog, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, Datum datum, int kind) {
        this.kind = kind;
        this.firstImage = imageView;
        this.dialog = dialog;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.fifthImage = imageView5;
        this.datum = datum;
    }

    @Override
    public final void onClick(View view) {
        // Mapping: 0 calls onEmojiDelay2, 1 onEmojiDelay1, 2 onEmojiDelay3, 3 onEmojiDelay0, and
        // any other value onEmojiDelay4, so changing a code changes which handler an image
        // reaches.
        switch (this.kind) {
            case 0:
                SurveyFormDialog.onEmojiDelay2(this.firstImage, this.dialog, this.secondImage, this.thirdImage, this.fourthImage, this.fifthImage, this.datum, view);
                return;
            case 1:
                SurveyFormDialog.onEmojiDelay1(this.firstImage, this.dialog, this.secondImage, this.thirdImage, this.fourthImage, this.fifthImage, this.datum, view);
                return;
            case 2:
                SurveyFormDialog.onEmojiDelay3(this.firstImage, this.dialog, this.secondImage, this.thirdImage, this.fourthImage, this.fifthImage, this.datum, view);
                return;
            case 3:
                SurveyFormDialog.onEmojiDelay0(this.firstImage, this.dialog, this.secondImage, this.thirdImage, this.fourthImage, this.fifthImage, this.datum, view);
                return;
            default:
                SurveyFormDialog.onEmojiDelay4(this.firstImage, this.dialog, this.secondImage, this.thirdImage, this.fourthImage, this.fifthImage, this.datum, view);
                return;
        }
    }
}
