/*
 * Shows each medicine of an order as a row the user can tap to open a list of issue reasons,
 * choose one reason and, for some reasons, type a comment. Each change of the chosen reason is
 * written straight to the DAO: the medicine's stored ticket is deleted and re-inserted. A comment
 * is saved as that ticket's description after a 500 ms pause in typing. Per-medicine state lives
 * on each RaiseTicket: the expanded flag, the reason flags, the comment flag, the last edit time
 * and the pending checker. The static RaiseTicket.count and the OrderTicket.canSubmit and
 * enableSubmit flags are shared with the screen to gate submission. onBindViewHolder builds the
 * reason rows and wires the listeners, and taps go through setIssueReason and
 * issueLayoutExpandCollapse.
 */
package com.nordevel.truemeds.viewmodel;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderTicket;
import com.nordevel.truemeds.model.RaiseTicket;
import com.nordevel.truemeds.mvvm.dao.TruemedsDao;
import com.nordevel.truemeds.utils.Constants;

import java.util.ArrayList;

public class MedicineListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<RaiseTicket> raiseTickets;
    public final TruemedsDao db;
    public final LayoutInflater inflater;
    /**
     * Created on the thread that builds the adapter and bound to its looper; it delays comment
     * saves so that only the last edit in a burst of typing is stored.
     */
    public final Handler handler = new Handler();

    /**
     * Caches the views of item_medicine_list together with the watcher currently attached to the
     * comment box.
     */
    public static class MedicineListViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout medicineLayout, issuesList;
        public ImageView imageView;
        public TextView textView;
        public EditText comment_text;
        /**
         * Kept so a rebind can detach the previous ticket's watcher; without this a reused holder
         * would update several tickets as the user types.
         */
        public TextWatcher commentWatcher;


        public MedicineListViewHolder(@NonNull View itemView) {
            super(itemView);

            medicineLayout = itemView.findViewById(R.id.medicineLayout);
            issuesList = itemView.findViewById(R.id.issuesList);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.textView);
            comment_text = itemView.findViewById(R.id.comment_text);
        }
    }

    public MedicineListAdapter(Context context, ArrayList<RaiseTicket> raiseTickets, TruemedsDao dao) {
        super();
        this.context = context;
        this.raiseTickets = raiseTickets;
        this.db = dao;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Sets canSubmit to false and stops at the first ticket whose comment flag is false, and
     * otherwise ends with it true; for flags [true, false, true] it goes true, then false, then
     * returns. An empty list leaves canSubmit unchanged.
     */
    public void checkForComments(){
        for(int i=0; i< raiseTickets.size(); i++){
            if(!raiseTickets.get(i).isCommentFlag()){
                OrderTicket.canSubmit = false;
                return;
            }else{
                OrderTicket.canSubmit = true;

            }
        }
    }

    @Override
    public int getItemCount() {
        return raiseTickets.size();
    }
    /**
     * Toggles the ticket's expanded flag, swaps the checkbox icon and animates the reason list
     * open or shut over 500 ms to the given height. On collapse it deletes the medicine's stored
     * ticket and clears every reason flag and icon. The loop relies on the list having one child
     * per entry in issueReasonsFlags, since both are built from getIssueReasons during binding.
     */
    public void issueLayoutExpandCollapse(RaiseTicket raiseTicket, MedicineListViewHolder holder, int height){
        raiseTicket.setFlag(!raiseTicket.isFlag());
        holder.imageView.setImageResource(raiseTicket.isFlag()? R.drawable.tick_box: R.drawable.unchecked_checkbox);
        Constants.animScrollUpAndDown(holder.issuesList, height, raiseTicket.isFlag(), 500);
        holder.comment_text.setVisibility(View.GONE);
        // Counts open medicines across the whole screen: opening two and closing one leaves 1, so
        // enableSubmit stays true.
        RaiseTicket.count += raiseTicket.isFlag() ? 1 : -1;
        OrderTicket.enableSubmit = RaiseTicket.count > 0;
        if(!raiseTicket.isFlag()){
            db.deleteOrderTicketFromMedId(raiseTicket.getMedId());
            for (int i=0;i<raiseTicket.issueReasonsFlags.length;i++){
                raiseTicket.issueReasonsFlags[i] = false;
                View view = holder.issuesList.getChildAt(i);
                ((ImageView) view.findViewById(R.id.imageView)).setImageResource(raiseTicket.issueReasonsFlags[i] ? R.drawable.tick_box : R.drawable.unchecked_checkbox);
            }
        }
    }
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderr, int position) {
        MedicineListViewHolder holder = (MedicineListViewHolder) holderr;
        // One-element arrays let the lambdas below read values set later; height[0] stays 0 until
        // the posted measurement runs.
        int[] height = new int[1];
        final String[] inputTxt_description = {""};
        final RaiseTicket raiseTicket = raiseTickets.get(position);
        ((holder).textView).setText(raiseTicket.getMedName());
        // Every bind starts the comment as satisfied; short text in the watcher or choosing reason
        // id "9" turns it false.
        raiseTicket.setCommentFlag(true);
        // Earlier reason rows are removed before this ticket's rows are added, so the child count
        // equals the reasons size.
        (holder).issuesList.removeAllViews();
        for(int i = 0; i< raiseTicket.getIssueReasons().size(); i++){
            LinearLayout parent = (holder).issuesList;
            String issueReason = raiseTicket.getIssueReasons().get(i);
            View view = inflater.inflate(R.layout.item_issue_reason, null);
            LinearLayout layout = view.findViewById(R.id.issuesLayout);
            ((TextView) view.findViewById(R.id.textView)).setText(issueReason);
            parent.addView(view);
        }
        // A fresh array of false values, one per reason, so in-memory selections are dropped
        // whenever the row is rebound.
        raiseTicket.issueReasonsFlags = new boolean[raiseTicket.getIssueReasons().size()];
        // Medicines that already have an issue id are dimmed, and tapping them only shows a toast.
        if(raiseTicket.getIssueId() != 0){
            (holder).medicineLayout.setAlpha(0.3f);
        }else{
            (holder).medicineLayout.setAlpha(1.0f);
        }
        // Tapping a reason toggles it through setIssueReason; if that left it unchecked, the whole
        // medicine collapses, which also deletes its stored ticket.
        for(int i = 0; i< (holder).issuesList.getChildCount(); i++){
            final View v = (holder).issuesList.getChildAt(i);
            final int finalI = i;
            v.setOnClickListener(view -> {
                int height1 = height[0];
                setIssueReason(holder, v, raiseTicket, finalI);
                if(raiseTicket.issueReasonsFlags[finalI])
                    return;
                else
                    issueLayoutExpandCollapse(raiseTicket,holder, height[0]);
            });
        }
        (holder).issuesList.post(() -> {
            height[0] = (holder).issuesList.getHeight();
            (holder).issuesList.setVisibility(View.GONE);
        });
        (holder).medicineLayout.setOnClickListener(view -> {
            if(raiseTicket.getIssueId() != 0){
                Toast.makeText(context, "You have already raised an issue as for this medicine", Toast.LENGTH_SHORT).show();
                return;
            }
            // Opening a medicine also checks its first reason. With no reasons, setIssueReason
            // fails inside its own try and does nothing, but the list still toggles.
            View viewww = (holder).issuesList.getChildAt(0);
            int hghtttt = height[0];
            setIssueReason(holder, viewww, raiseTicket, 0);
            issueLayoutExpandCollapse(raiseTicket,holder, height[0]);

        });
        // Posted 500 ms after a qualifying edit, it marks the comment done and stores the text as
        // the description. DAO errors are swallowed, and the finally block always rechecks all
        // tickets.
        raiseTicket.input_finish_checker = () -> {
            if (System.currentTimeMillis() > ( raiseTicket.last_edit_text + 500 - 500)) {
                raiseTicket.setCommentFlag(true);
                try{
                    if(!TextUtils.isEmpty(inputTxt_description[0])){
                        // Single quotes are stripped, so "don't work" is stored as "dont work".
                        String description = inputTxt_description[0].replaceAll("'", "");
                        db.updateDescriptionInOrderTicket(raiseTicket.getMedId(), description);
                    }
                }catch (Exception ignored){

                }finally {
                    checkForComments();
                }
            }
        };
        // Holders are reused across positions, so the old watcher must go before the new one is
        // attached.
        if((holder).commentWatcher != null)
            (holder).comment_text.removeTextChangedListener((holder).commentWatcher);
        (holder).commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence period, int start,
                                          int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Cancel the pending check while the user is still typing
                handler.removeCallbacks(raiseTicket.input_finish_checker);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Counts characters with spaces removed: "a b c d" becomes "abcd" (4) and
                // qualifies, while "ab c" gives 3 and blocks submission at once without saving.
                // Every keystroke first cancels the pending checker, so the save lands 500 ms
                // after the last qualifying edit.
                if (s.toString().replaceAll(" ", "").trim().length() > 3) {
                    raiseTicket.last_edit_text = System.currentTimeMillis();
                    inputTxt_description[0] = s.toString().trim();
                    handler.postDelayed( raiseTicket.input_finish_checker,500);
                } else {
                    OrderTicket.canSubmit = false;
                    raiseTicket.setCommentFlag(false);
                }
            }
        };
        (holder).comment_text.addTextChangedListener((holder).commentWatcher);
    }

    /**
     * Only one view type exists; inflating against the parent without attaching gives the row
     * RecyclerView's layout params.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_medicine_list, parent, false);
        return new MedicineListViewHolder(itemView);
    }

    /**
     * Toggles reason index for the ticket, keeps at most one reason checked, and rewrites the
     * stored ticket to match. Any exception, such as a non-numeric id, quantity or price, is
     * swallowed after the old ticket may already be deleted.
     */
    public void setIssueReason(MedicineListViewHolder holder, View view, RaiseTicket raiseTicket, int index){
        try {
            (holder).comment_text.setVisibility(View.GONE);
            (holder).comment_text.setText("");
            // Clearing the text above fires the comment watcher, which sets the flags false; the
            // lines below run after it and restore them.
            raiseTicket.issueReasonsFlags[index] = !raiseTicket.issueReasonsFlags[index];
            OrderTicket.canSubmit = true;
            raiseTicket.setCommentFlag(true);
            ((ImageView) view.findViewById(R.id.imageView)).setImageResource(raiseTicket.issueReasonsFlags[index] ? R.drawable.tick_box : R.drawable.unchecked_checkbox);
            // Only the last reason row passes its checked state to Constants.setViewVisibility for
            // the comment box.
            if(index == (holder).issuesList.getChildCount()-1){
                Constants.setViewVisibility(raiseTicket.issueReasonsFlags[index], (holder).comment_text);
            }
            // Enforces single choice: every row except the tapped one is unchecked in both icon
            // and flag.
            for (int i = 0; i < (holder).issuesList.getChildCount(); i++) {
                View v = (holder).issuesList.getChildAt(i);
                if(!view.equals(v)){
                    ((ImageView) v.findViewById(R.id.imageView)).setImageResource(R.drawable.unchecked_checkbox);
                    raiseTicket.issueReasonsFlags[i] = false;
                }
            }
            // Delete-then-insert keeps at most one stored ticket per medicine; unchecking leaves
            // none.
            db.deleteOrderTicketFromMedId(raiseTicket.getMedId());
            if(raiseTicket.issueReasonsFlags[index])
                db.insertOrderTicket(new com.nordevel.truemeds.mvvm.entity.OrderTicket(null, Integer.parseInt(raiseTicket.getIssueReasonsIds().get(index)), raiseTicket.getIssueReasons().get(index),
                        raiseTicket.getMedName(), raiseTicket.getMedId(), Integer.parseInt(raiseTicket.getOrderProductQty()), Double.parseDouble(raiseTicket.getOrderProducPrice())));

            // This runs whether reason "9" was just checked or unchecked; submission stays blocked
            // until the checker saves a comment.
            if(raiseTicket.getIssueReasonsIds().get(index).equals("9")){
                raiseTicket.setCommentFlag(false);
                OrderTicket.canSubmit = false;
            }
            checkForComments();
        }catch (Exception ignored){

        }
    }
}
