/*
 * Shows the answer options of one survey question as selectable rows, with the layout chosen by
 * contentViewType: "text", "image", or any other value for emoji rating rows. A row is highlighted
 * when its position equals selectedItem or its option id equals selectedId, which is the
 * preselected id given to the constructor. A click posts a SurveyViewDataModel to the shared
 * SurveyViewModel, clears selectedId, stores the clicked position and rebinds every row through
 * setSelectedItem. onCreateViewHolder and onBindViewHolder branch on the same contentViewType
 * string, so it must not change while holders exist.
 */
package theflyy.com.flyy.adapters.survey;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyPSQuestionsData;
import theflyy.com.flyy.viewmodel.SurveyViewDataModel;
import theflyy.com.flyy.viewmodel.SurveyViewModel;

public class FlyyAdapterSurveyQuestions extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<FlyyPSQuestionsData.PSOption> flyyPSOptions;
    /**
     * The constructor always overwrites this default, and a null argument would make the
     * equalsIgnoreCase checks throw.
     */
    String contentViewType = "";
    /**
     * -1 in selectedItem means no row was clicked yet; both values are compared on every bind, so
     * either one alone can highlight a row.
     */
    private int selectedItem = -1, selectedId = -1;

    public FlyyAdapterSurveyQuestions(Context context, String contentViewType, List<FlyyPSQuestionsData.PSOption> flyyPSOptions, int selectedId) {
        this.context = context;
        this.contentViewType = contentViewType;
        this.flyyPSOptions = flyyPSOptions;
        this.selectedId = selectedId;
    }

    @Override
    public int getItemCount() {
        return flyyPSOptions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // ViewModelProvider returns the same SurveyViewModel for the same owner, so all rows post
        // to one shared instance; the context must implement ViewModelStoreOwner or this cast
        // throws.
        SurveyViewModel usersViewModel = new ViewModelProvider(((ViewModelStoreOwner) context)).get(SurveyViewModel.class);
        FlyyPSQuestionsData.PSOption data = flyyPSOptions.get(position);

        // This branch order must match onCreateViewHolder, otherwise the holder casts fail.
        if (contentViewType.equalsIgnoreCase("text")) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            handleTextViewHolder(textViewHolder, data, usersViewModel, position);
        } else if (contentViewType.equalsIgnoreCase("image")) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            handleImageViewHolder(imageViewHolder, data, usersViewModel, position);
        } else {
            RatingViewHolder ratingViewHolder = (RatingViewHolder) holder;
            handleRatingViewHolder(ratingViewHolder, data, usersViewModel, position);
        }
    }

    private void handleImageViewHolder(ImageViewHolder holder, FlyyPSQuestionsData.PSOption data, SurveyViewModel usersViewModel, int position) {
        holder.tvOption.setText(data.getTitle());
        setTextColor(holder.tvOption);
        setTextColor(holder.tvProgress);
        FlyyUtility.setGlide(context, data.getOptionImageUrl(), holder.ivPolls);
        // Example: built with selectedId 7, the option with id 7 is outlined until the first click
        // resets selectedId to -1, after which only the clicked position is outlined.
        if (selectedItem == position || selectedId == data.getId()) {
            setStrokeColorCustom(holder.llPoll, "#C7222A");
        } else {
            setStrokeColorCustom(holder.llPoll, "#ffffff");
        }
        FlyyUtility.changeBackgroundColor(holder.llPoll, "#ffffff");
        holder.llPoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Width and x are sent as -1 because only rating rows report geometry.
                usersViewModel.setViewData(new SurveyViewDataModel(holder.getAdapterPosition(), -1, -1, data, contentViewType));
                selectedId = -1;
                // Uses the position captured when this row was bound, not the live adapter
                // position.
                setSelectedItem(position);
            }
        });
        holder.tvOption.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        holder.tvProgress.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
    }

    private void handleRatingViewHolder(RatingViewHolder holder, FlyyPSQuestionsData.PSOption data, SurveyViewModel usersViewModel, int position) {
        holder.tvRating.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        FlyyUtility.setGlide(context, data.getOptionImageUrl(), holder.ivRatingEmoji);
        // The emoji starts dimmed and is restored below only when the row is selected.
        setLocked(holder.ivRatingEmoji);
        holder.tvRating.setText(data.getTitle());
        // A selected rating row gets an opaque white background and a full-color emoji, while
        // others get a half-transparent white (alpha byte 80 in the eight-digit form) and a gray,
        // half-faded emoji.
        if (selectedItem == position || selectedId == data.getId()) {
            FlyyUtility.changeBackgroundColor(holder.llRatingBar, "#ffffff");
            if (FlyyUtility.getCustomPSTQStatus(context)){
                setTextColor(holder.tvRating);
            }else {
                holder.tvRating.setTextColor(Color.parseColor("#4C4C4C"));
            }
            setUnlocked(holder.ivRatingEmoji);
        } else {
            FlyyUtility.changeBackgroundColor(holder.llRatingBar, "#80FFFFFF");
            if (FlyyUtility.getCustomPSTQStatus(context)){
                setTextColor(holder.tvRating);
            }else {
                holder.tvRating.setTextColor(Color.parseColor("#474747"));
            }
            setLocked(holder.ivRatingEmoji);
        }

        holder.llRatingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's left x in window coordinates and its width go to the view model along
                // with the option, so an observer knows where the tapped rating sits on screen.
                int[] location = new int[2];
                v.getLocationInWindow(location);
                int width = v.getWidth();
                int xPosition = location[0];
                usersViewModel.setViewData(new SurveyViewDataModel(holder.getAdapterPosition(), width, xPosition, data, contentViewType));
                // Unlike the text and image options, this uses the live adapter position. Like
                // them, it clears selectedId.
                selectedId = -1;
                setSelectedItem(holder.getAdapterPosition());
            }
        });
    }

    private void handleTextViewHolder(TextViewHolder holder, FlyyPSQuestionsData.PSOption data, SurveyViewModel usersViewModel, int position) {
        holder.tvOption.setText(data.getTitle());
        // Text options show only the title; the progress text and bar in the shared layout stay
        // hidden.
        holder.tvProgress.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);

        setTextColor(holder.tvOption);
        setTextColor(holder.tvProgress);

        holder.tvOption.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        holder.tvProgress.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        FlyyUtility.changeBackgroundColor(holder.llPoll, "#ffffff");

        // Same selection rule as image rows, so both kinds highlight by clicked position or
        // preselected id.
        if (selectedItem == position || selectedId == data.getId()) {
            setStrokeColorCustom(holder.llPoll, "#C7222A");
        } else {
            setStrokeColorCustom(holder.llPoll, "#ffffff");
        }
        holder.llPoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                usersViewModel.setViewData(new SurveyViewDataModel(holder.getAdapterPosition(), -1, -1, data, contentViewType));
                selectedId = -1;
                setSelectedItem(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each adapter holds one view type, so viewType is ignored and the layout is chosen from
        // contentViewType alone.
        if (contentViewType.equalsIgnoreCase("text")) {
            View view = LayoutInflater.from(context).inflate(R.layout.content_flyy_polls_text, parent, false);
            return new TextViewHolder(view);
        } else if (contentViewType.equalsIgnoreCase("image")) {
            View view = LayoutInflater.from(context).inflate(R.layout.content_flyy_poll_image, parent, false);
            return new ImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_flyy_survey_rating_bar, parent, false);
            return new RatingViewHolder(view);
        }
    }

    /**
     * With the custom flag off, the view keeps whatever color it already has.
     */
    private void setTextColor(TextView view){
        if (FlyyUtility.getCustomPSTQStatus(context)){
            view.setTextColor(Color.parseColor(FlyyUtility.getSharedPrefData(context,FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ)));
        }
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView tvOption, tvProgress;
        LinearLayout llPoll;
        ProgressBar progressBar;

        public TextViewHolder(@NonNull View view) {
            super(view);
            tvOption = view.findViewById(R.id.flyy_option);
            tvProgress = view.findViewById(R.id.flyy_option_progress);
            llPoll = view.findViewById(R.id.ll_poll_flyy);
            progressBar = view.findViewById(R.id.progressbar_custom_flyy);
            // setMargins takes pixels, so these margins do not scale with screen density and they
            // replace the title's XML layout params.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(50, 20, 50, 20);
            tvOption.setLayoutParams(layoutParams);
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPolls;
        TextView tvOption, tvProgress;
        LinearLayout llPoll;

        public ImageViewHolder(@NonNull View view) {
            super(view);
            ivPolls = view.findViewById(R.id.iv_flyy_polls);
            tvOption = view.findViewById(R.id.flyy_option);
            llPoll = view.findViewById(R.id.ll_poll_flyy);
            tvProgress = view.findViewById(R.id.flyy_option_progress);
        }
    }

    public static class RatingViewHolder extends RecyclerView.ViewHolder {
        TextView tvRating;
        ImageView ivRatingEmoji;
        LinearLayout llRatingBar;

        public RatingViewHolder(@NonNull View view) {
            super(view);
            llRatingBar = view.findViewById(R.id.ll_rating_bar);
            ivRatingEmoji = view.findViewById(R.id.iv_flyy_emoji);
            tvRating = view.findViewById(R.id.tv_rating);
        }
    }

    private Boolean isCustomPSTQ() {
        return FlyyUtility.getCustomPSTQStatus(context);
    }

    private String getCustomBtnColor(){
        return FlyyUtility.getSharedPrefData(context,FlyyUtility.BUTTON_BG_COLOR_PSTQ);
    }

    /**
     * notifyDataSetChanged rebinds every row, which clears the previously highlighted row as well
     * as drawing the new one.
     */
    public void setSelectedItem(int position) {
        this.selectedItem = position;
        notifyDataSetChanged();
    }

    /**
     * The background must be a GradientDrawable or the cast throws; the stroke is 6 pixels wide.
     * Any color other than "#ffffff" is treated as a selection and is swapped for the stored
     * button color when the custom flag is on; for example "#C7222A" becomes the
     * BUTTON_BG_COLOR_PSTQ value, while "#ffffff" stays white in both modes.
     */
    private void setStrokeColorCustom(View view, String colorCode) {
        GradientDrawable drawable = null;
        if (view != null) {
            drawable = (GradientDrawable) view.getBackground();
            if (!colorCode.equalsIgnoreCase("#ffffff")) {
                colorCode = isCustomPSTQ() ? getCustomBtnColor() : colorCode;
                drawable.setStroke(6, Color.parseColor(colorCode));
            } else {
                drawable.setStroke(6, Color.parseColor(colorCode));
            }
        }
    }

    /**
     * Undoes setLocked by removing the color filter and restoring full alpha, 255.
     */
    public static void setUnlocked(ImageView iv) {
        iv.setColorFilter(null);
        iv.setImageAlpha(255);
    }

    /**
     * A saturation of 0 renders the image in grayscale, and alpha 128 makes it about half
     * transparent.
     */
    public static void setLocked(ImageView iv) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        iv.setColorFilter(filter);
        iv.setImageAlpha(128);
    }
}
