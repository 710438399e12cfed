/*
 * Draws a row of progress segments, one card per item, with the count and the current segment
 * fixed by the constructor. Each bind compares the item's position with the current index and
 * picks one of three background colours. Segments before the index get one colour, the segment at
 * the index another, and segments after it a third. The holder looks up the card once, so binding
 * only recolours it.
 */
package theflyy.com.flyy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;

public class FlyyAdapterSegmentedProgressBar extends RecyclerView.Adapter<FlyyAdapterSegmentedProgressBar.Holder> {

    Context context;
    /**
     * progress is the number of segments reported to RecyclerView. currentIndex is the position
     * treated as the current step.
     */
    int progress,currentIndex;
    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {


        // For size 5 and currentPosition 2, positions 0 and 1 take the second branch and get
        // "#70B865". Position 2 gets "#414042", and positions 3 and 4 get "#DFDFDF".
        if(position==currentIndex){
            FlyyUtility.setThemeBgCustomColor(holder.cvProgressItem,"#414042");
        }else if(position<currentIndex){
            FlyyUtility.setThemeBgCustomColor(holder.cvProgressItem,"#70B865");
        }else {
            FlyyUtility.setThemeBgCustomColor(holder.cvProgressItem,"#DFDFDF");
        }

    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context. attachToRoot is false because RecyclerView
        // adds the item view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.item_seagmented_progress_bar_flyy,parent,false);
        return new Holder(view);
    }

    public FlyyAdapterSegmentedProgressBar(Context context, int size,int currentPosition) {
            this.context=context;
            this.progress=size;
            this.currentIndex=currentPosition;



    }

    private int getParentMarginInDp(View v) {
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        float scale = context.getResources().getDisplayMetrics().density;
        int hPx = (marginParams.leftMargin + marginParams.rightMargin);
        return Math.round(hPx / scale);
    }



    @Override
    public int getItemCount() {
        return progress;
    }


    public class Holder extends RecyclerView.ViewHolder {

        CardView cvProgressItem;
        public Holder(@NonNull View itemView) {
            super(itemView);

            cvProgressItem=itemView.findViewById(R.id.cv_progress_bar_item);


        }
    }
}
