/*
 * Describes one result band: a minimum count of correct answers, with the title, message and image
 * shown for it. Gson reads it from JSON, and it passes between screens as a Parcelable.
 * FlyyQuizCongratsActivity picks the band to show by comparing the correct count with minCorrect.
 */
package theflyy.com.flyy.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Final-screen message for results with at least min_correct right answers.
 */
public class FlyyQuizFinalScreenData implements Parcelable {

    @SerializedName("min_correct")
    @Expose
    private int minCorrect;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public int getMinCorrect() {
        return minCorrect;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, an int then three strings;
     * reordering either side alone shifts every value.
     */
    protected FlyyQuizFinalScreenData(Parcel in) {
        minCorrect = in.readInt();
        title = in.readString();
        message = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Required by Parcelable; Android uses it to rebuild single instances and arrays when reading
     * the object from an Intent.
     */
    public static final Creator<FlyyQuizFinalScreenData> CREATOR = new Creator<FlyyQuizFinalScreenData>() {
        @Override
        public FlyyQuizFinalScreenData createFromParcel(Parcel in) {
            return new FlyyQuizFinalScreenData(in);
        }

        @Override
        public FlyyQuizFinalScreenData[] newArray(int size) {
            return new FlyyQuizFinalScreenData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(minCorrect);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(imageUrl);
    }
}
