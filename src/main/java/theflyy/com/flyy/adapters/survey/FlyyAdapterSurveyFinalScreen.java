/*
 * Binds each AdditionalData entry of a survey's final screen to one row, loading its image through
 * FlyyUtility.setGlide and showing its title in the regular Flyy font. The list and context passed
 * to the constructor are kept by reference, so the row count follows the list's current size.
 */
package theflyy.com.flyy.adapters.survey;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyPSQuestionsData;

public class FlyyAdapterSurveyFinalScreen extends RecyclerView.Adapter<FlyyAdapterSurveyFinalScreen.Holder> {
    Context context;
    List<FlyyPSQuestionsData.AdditionalData> data;

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The position indexes straight into the list, so it stays valid only while the list is
        // unchanged between notification and binding.
        FlyyPSQuestionsData.AdditionalData dataValue = data.get(position);
        FlyyUtility.setGlide(context, dataValue.getImageUrl(), holder.ivSurveyRp);
        holder.tvContentRp.setText(dataValue.getTitle());
        holder.tvContentRp.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        // With the custom flag off, the title keeps the color set by the layout; with it on, the
        // stored primary text color must be a string that Color.parseColor accepts.
        if (FlyyUtility.getCustomPSTQStatus(context)){
            holder.tvContentRp.setTextColor(Color.parseColor(FlyyUtility.getSharedPrefData(context,FlyyUtility.PRIMARY_TEXT_COLOR_PSTQ)));
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while the parent
        // still supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_survey_final_screen,parent,false);
        return new Holder(view);
    }

    public FlyyAdapterSurveyFinalScreen(Context context, List<FlyyPSQuestionsData.AdditionalData> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The image and title views are looked up once here, so each bind avoids findViewById.
     */
    public class Holder extends RecyclerView.ViewHolder {
        ImageView ivSurveyRp;
        TextView tvContentRp;
        public Holder(@NonNull View itemView) {
            super(itemView);
            ivSurveyRp = itemView.findViewById(R.id.iv_survey_rp);
            tvContentRp = itemView.findViewById(R.id.tv_content_rp);
        }
    }
}
