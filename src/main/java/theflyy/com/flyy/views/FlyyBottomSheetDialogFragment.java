/*
 * Shows an offer's terms and conditions in a bottom sheet and lets the user accept them. onCreate
 * applies the sheet style and reads the offer from the "offer" argument. onCreateDialog gives the
 * dialog window a white bottom layer. onCreateView inflates the layout, fills in the terms text
 * and wires the close and accept buttons. Accepting goes through acceptTnc, which posts to the
 * server, and closing without accepted terms ends the whole host activity rather than just the
 * sheet.
 */
package theflyy.com.flyy.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.DebouncedOnClickListener;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyAcceptTNCResponse;
import theflyy.com.flyy.model.FlyyOffers;

/**
 * Small Dialog
 */
public class FlyyBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Offer read from the "offer" fragment argument in onCreate. It can be null, and the close
     * and accept handlers check for that.
     */
    private FlyyOffers flyyOffers;

    /**
     * Posts T&C acceptance for this offer. Both success and failure dismiss the sheet and refresh
     * app info, but only a successful response shows a toast. A non-2xx response leaves the sheet
     * open so the user can tap again. Without an offer there is nothing to accept, so the sheet
     * only closes. An answer that comes back once the sheet is gone (closed by the user, or with
     * its screen) only refreshes app info; one that comes back while its screen is stopped still
     * closes it.
     */
    private void acceptTnc() {
        if (flyyOffers == null) {
            dismiss();
            return;
        }
        FlyyAPIInterface apiInterface = FlyyAPIClient.getClient(getActivity()).create(FlyyAPIInterface.class);
        Call<FlyyAcceptTNCResponse> call = apiInterface.acceptTnc(flyyOffers.getId());

        // enqueue returns at once and the callback runs later, which is why each branch checks
        // isAdded() before touching the fragment.
        call.enqueue(new Callback<FlyyAcceptTNCResponse>() {
            @Override
            public void onResponse(@NotNull Call<FlyyAcceptTNCResponse> call, @NotNull Response<FlyyAcceptTNCResponse> response) {
                if (response.isSuccessful()) {
                    if (isAdded()) dismissAllowingStateLoss();
                    Flyy.checkAppInfo();
                    // The toast needs both a body and an attached fragment, since getActivity()
                    // returns null once the fragment is detached.
                    if (response.body() != null && isAdded()) {
                        FlyyUtility.showToast(getActivity(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<FlyyAcceptTNCResponse> call, @NotNull Throwable t) {
                if (isAdded()) dismissAllowingStateLoss();
                Flyy.checkAppInfo();
            }
        });
    }

    /**
     * LayerDrawable.setLayerInsetTop needs API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void setWhiteNavigationBar(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Layer 0 has no colour set and spans the whole window, while layer 1 is the white
            // one.
            GradientDrawable dimDrawable = new GradientDrawable();

            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.WHITE);

            Drawable[] layers = new Drawable[2];
            layers[0] = dimDrawable;
            layers[1] = navigationBarDrawable;

            LayerDrawable windowBackground = new LayerDrawable(layers);
            // Pushes the white layer's top edge down by the display height that getMetrics
            // reports, so white only covers window area past that height. With a 2000 px display,
            // the white starts at y = 2000.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);

            window.setBackgroundDrawable(windowBackground);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before onCreateDialog builds the dialog, for the style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle);
        // getArguments() is read without a null check, so the fragment must be created with an
        // arguments bundle. A missing "offer" entry only leaves flyyOffers null.
        flyyOffers = getArguments().getParcelable("offer");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setWhiteNavigationBar(dialog);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet__dialog_flyy_tnc, container, false);

        LinearLayout llAction = view.findViewById(R.id.ll_challenge_action_flyy);
        TextView tncDesc = view.findViewById(R.id.tv_challenge_tnc);

        ((TextView) view.findViewById(R.id.tv_tc_title)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        ((TextView) view.findViewById(R.id.tv_challenge_action)).setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        tncDesc.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);

        (view.findViewById(R.id.iv_close)).setOnClickListener(new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                // The sheet only dismisses itself when the offer's terms are already accepted.
                // With no offer or unaccepted terms, the host activity finishes instead.
                if (flyyOffers != null && flyyOffers.isTncAccepted()) {
                    dismiss();
                } else {
                    getActivity().finish();
                }
            }
        });
        llAction.setOnClickListener(new DebouncedOnClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                // Each tap that gets through starts its own request, and the sheet stays up until
                // a response or a failure dismisses it.
                acceptTnc();
            }
        });

        // The terms text is replaced only for a host activity that is present and not finishing,
        // and only with a non-empty terms string. Otherwise the layout's own text stays.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (flyyOffers != null && flyyOffers.getTcn() != null && !flyyOffers.getTcn().isEmpty()) {
                tncDesc.setText(flyyOffers.getTcn());
            }
        }

        return view;
    }
}
