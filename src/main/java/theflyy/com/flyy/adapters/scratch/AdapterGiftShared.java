/*
 * Lists gifts the user has shared and lets the user revoke each one. Each row shows the gift logo
 * and its action label in upper case. A debounced tap on the label enqueues a one-time background
 * job. That job carries the gift's id and runs only when the device has a network connection.
 */
package theflyy.com.flyy.adapters.scratch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import java.util.ArrayList;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.DebouncedOnClickListener;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.scratch.SharedGiftsObject;
import theflyy.com.flyy.workers.FlyyRevokeStampWorker;

public class AdapterGiftShared extends RecyclerView.Adapter<AdapterGiftShared.ViewStampsRulesHolder> {

    /**
     * The caller's list is stored by reference, not copied.
     */
    ArrayList<SharedGiftsObject> sharedGiftsObjectArrayList;
    Context context;

    public AdapterGiftShared(Context context, ArrayList<SharedGiftsObject> sharedGiftsObjectArrayList) {
        this.context = context;
        this.sharedGiftsObjectArrayList = sharedGiftsObjectArrayList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewStampsRulesHolder viewStampsRulesHolder, int position) {
        SharedGiftsObject sharedGiftsObject = sharedGiftsObjectArrayList.get(position);
        FlyyUtility.setGlideCircleWithLoader(viewStampsRulesHolder.ivLogo.getContext(), sharedGiftsObject.getLogo(), viewStampsRulesHolder.ivLogo);
        if(sharedGiftsObject.getAction() != null){
            viewStampsRulesHolder.tvActionName.setText(sharedGiftsObject.getAction().toUpperCase());
        }
        // The bound object is stored on the label itself. The click handler reads it back from the
        // view, so it always acts on the row's current gift, not on a captured position.
        viewStampsRulesHolder.tvActionName.setTag(sharedGiftsObject);
        // A new listener replaces the previous one on every bind.
        viewStampsRulesHolder.tvActionName.setOnClickListener(new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                SharedGiftsObject sharedGifts = (SharedGiftsObject)v.getTag();
                revokeStamp(sharedGifts.getId());
            }
        });
    }

    @Override
    @NonNull
    public ViewStampsRulesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_board_shared_gifts, parent, false);
        return new ViewStampsRulesHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if(sharedGiftsObjectArrayList != null && sharedGiftsObjectArrayList.size() > 0){
            return sharedGiftsObjectArrayList.size();
        }
        return 0;
    }

    /**
     * Hands the revoke off to WorkManager instead of calling the API directly. The request waits
     * until a connected network is available. The worker receives the transfer id under the key
     * "id". Each call enqueues a separate request, so taps that pass the debounce can queue more
     * than one revoke for the same gift.
     */
    private void revokeStamp(String stampTransferId){
        Data data = new Data.Builder().putString("id", stampTransferId).build();
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(FlyyRevokeStampWorker.class).setConstraints(constraints).setInputData(data).build();
        FlyyUtility.getWorkManager(context).enqueue(oneTimeWorkRequest);
    }

    public class ViewStampsRulesHolder extends RecyclerView.ViewHolder{

        ImageView ivLogo;
        TextView tvActionName;
        TextView tvDateTime;

        public ViewStampsRulesHolder(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvActionName = itemView.findViewById(R.id.tv_action_name);
            tvDateTime = itemView.findViewById(R.id.tv_date_time);
            tvActionName.setTypeface(FlyyUtility.FLYY_TEXT_FONT_BOLD);
            tvDateTime.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        }
    }
}
