/*
 * Builds a three-tile panel for rewards, offers and wallet that is styled from XML attributes and
 * opens the matching Flyy screen when a tile is tapped. widgetInit() must run first because it
 * inflates the layout, looks up the tiles, images and labels, and creates the two
 * GradientDrawables the constructor then configures. Each shape is a single instance assigned to
 * all three tiles or all three images, so they share one colour, radius and stroke. Icons and
 * titles change only when the attribute is present; colours, sizes and radii always get a value,
 * from the XML or a default.
 */
package theflyy.com.flyy.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;

/**
 * The layout is inflated into this view, so the tiles are children of the widget itself.
 */
public class FlyyWidget extends LinearLayout {

    LinearLayout widgetTile1, widgetTile2, widgetTile3, widgetContainer;
    TextView widgetTextRewards, widgetTextOffers, widgetTextWallet;
    ImageView widgetImg1, widgetImg2, widgetImg3;
    GradientDrawable widgetTileShape, widgetImageShape;
    View widgetRootView;
    /**
     * Kept as a field but recycled at the end of the constructor, so it cannot be read afterwards.
     */
    TypedArray widgetArray;
    int widgetTileBgColor, containerBgColor;

    /**
     * Attributes are applied after widgetInit(), so XML values override the bold fonts set there.
     */
    public FlyyWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        widgetInit();
        widgetArray = context.obtainStyledAttributes(attrs, R.styleable.FlyyCustomWidget,
                0, 0);

/*CONTAINER*/

        containerBgColor = widgetArray.getColor(R.styleable.FlyyCustomWidget_containerBackgroundColor, Color.parseColor("#F8F7FC"));

        // A resolved colour of 0 (fully transparent) is skipped, leaving the layout's own
        // container background.
        if (containerBgColor != 0) {
            widgetContainer.setBackgroundColor(containerBgColor);
        }

/*WIDGET TILE*/

        widgetTileBgColor = widgetArray.getColor(R.styleable.FlyyCustomWidget_buttonBackgroundColor, Color.parseColor("#FFFFFF"));
        // getDimensionPixelSize returns the default unchanged, so these defaults (50, 1 and later
        // 100) are raw pixels, not dp.
        int buttonRadius = widgetArray.getDimensionPixelSize(R.styleable.FlyyCustomWidget_buttonCornerRadius, 50);
        int buButtonBorderWidth = widgetArray.getDimensionPixelSize(R.styleable.FlyyCustomWidget_buttonBorderWidth, 1);
        int widgetTileBorderColor = widgetArray.getColor(R.styleable.FlyyCustomWidget_buttonBorderColor, Color.parseColor("#FFFFFF"));
        // The stroke combines the border width with the border colour read just above.
        widgetTileShape.setColor(widgetTileBgColor);
        widgetTileShape.setCornerRadius(buttonRadius);
        widgetTileShape.setStroke(buButtonBorderWidth, widgetTileBorderColor);

        // All three tiles share this one drawable, so any later change to widgetTileShape shows on
        // every tile.
        widgetTile1.setBackground(widgetTileShape);
        widgetTile2.setBackground(widgetTileShape);
        widgetTile3.setBackground(widgetTileShape);

/*WIDGET ICON*/

        int imageColor = widgetArray.getColor(R.styleable.FlyyCustomWidget_buttonIconBackgroundColor, Color.parseColor("#654EA3"));
        int imageRadius = widgetArray.getDimensionPixelSize(R.styleable.FlyyCustomWidget_iconCornerRadius, 100);
        int imgTintColor = widgetArray.getColor(R.styleable.FlyyCustomWidget_buttonIconColor, Color.parseColor("#FFFFFF"));
        widgetImageShape.setColor(imageColor);
        widgetImageShape.setCornerRadius(imageRadius);

        // As with the tiles, one shape instance backs all three icons.
        widgetImg1.setBackground(widgetImageShape);
        widgetImg2.setBackground(widgetImageShape);
        widgetImg3.setBackground(widgetImageShape);
        // The colour filter tints the icon image, while the shape behind it keeps imageColor.
        widgetImg1.setColorFilter(imgTintColor);
        widgetImg2.setColorFilter(imgTintColor);
        widgetImg3.setColorFilter(imgTintColor);

        Drawable rewardsIcon = widgetArray.getDrawable(R.styleable.FlyyCustomWidget_rewardsButtonIcon);
        Drawable offersIcon = widgetArray.getDrawable(R.styleable.FlyyCustomWidget_offersButtonIcon);
        Drawable walletIcon = widgetArray.getDrawable(R.styleable.FlyyCustomWidget_walletButtonIcon);
        // Missing icon attributes leave the icons from the layout in place.
        if (rewardsIcon != null) {
            widgetImg1.setImageDrawable(rewardsIcon);
        }
        if (offersIcon != null) {
            widgetImg2.setImageDrawable(offersIcon);
        }
        if (walletIcon != null) {
            widgetImg3.setImageDrawable(walletIcon);
        }
/*TEXT*/

        String rewardsTitle = widgetArray.getString(R.styleable.FlyyCustomWidget_rewardsButtonTitle);
        String offersTitle = widgetArray.getString(R.styleable.FlyyCustomWidget_offersButtonTitle);
        String walletTitle = widgetArray.getString(R.styleable.FlyyCustomWidget_walletButtonTitle);
        // Missing title attributes leave the layout's text in place.
        if (rewardsTitle != null) {
            widgetTextRewards.setText(rewardsTitle);
        }
        if (offersTitle != null) {
            widgetTextOffers.setText(offersTitle);
        }
        if (walletTitle != null) {
            widgetTextWallet.setText(walletTitle);
        }

        int titleColor = widgetArray.getColor(R.styleable.FlyyCustomWidget_buttonTitleTextColor, Color.parseColor("#080808"));
        widgetTextRewards.setTextColor(titleColor);
        widgetTextOffers.setTextColor(titleColor);
        widgetTextWallet.setTextColor(titleColor);


        // The size is read in pixels and applied as pixels; the default is 14 sp.
        int buttonTitleTextSize = widgetArray.getDimensionPixelSize(R.styleable.FlyyCustomWidget_buttonTitleTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        // The size is applied in pixels because it was already converted, which avoids scaling it
        // twice.
        widgetTextRewards.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTitleTextSize);
        widgetTextOffers.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTitleTextSize);
        widgetTextWallet.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTitleTextSize);


        // Without a font attribute the labels keep the bold font set in widgetInit().
        if( widgetArray.hasValue(R.styleable.FlyyCustomWidget_buttonTitleTextFont)){
            Typeface buttonTitleTextFont = widgetArray.getFont(R.styleable.FlyyCustomWidget_buttonTitleTextFont);
            widgetTextRewards.setTypeface(buttonTitleTextFont);
            widgetTextOffers.setTypeface(buttonTitleTextFont);
            widgetTextWallet.setTypeface(buttonTitleTextFont);
        }
        // Recycled after the last read; the click listeners below do not touch the array.
        widgetArray.recycle();



        /*CLICK LISTENERS*/
        widgetTile1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // context here is the constructor parameter captured by the anonymous listener.
                Flyy.navigateToRewardsActivity(context);
            }
        });

        widgetTile2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Flyy.navigateToOffersActivity(context);
            }
        });

        widgetTile3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Flyy.navigateToWalletActivity(context);
            }
        });

    }

    /**
     * Inflates the layout, creates the two shared shapes and sets default fonts; the constructor
     * relies on every field assigned here being non-null.
     */
    private void widgetInit() {
        widgetRootView = LayoutInflater.from(getContext()).inflate(R.layout.flyy_custom_widget, this);
        widgetTileShape = new GradientDrawable();
        widgetImageShape = new GradientDrawable();
        widgetContainer = widgetRootView.findViewById(R.id.flyyWidget_container);
        widgetTile1= widgetRootView.findViewById(R.id.widget_tile1);
        widgetTile2= widgetRootView.findViewById(R.id.widget_tile2);
        widgetTile3= widgetRootView.findViewById(R.id.widget_tile3);

        widgetImg1= widgetRootView.findViewById(R.id.widget_img1);
        widgetImg2= widgetRootView.findViewById(R.id.widget_img2);
        widgetImg3= widgetRootView.findViewById(R.id.widget_img3);

        widgetTextRewards= widgetRootView.findViewById(R.id.widget_rewards);
        widgetTextOffers= widgetRootView.findViewById(R.id.widget_offers);
        widgetTextWallet= widgetRootView.findViewById(R.id.widget_wallet);




        //Setting the fonts
        widgetTextRewards.setTypeface(FlyyUtility.FLYY_TEXT_FONT_BOLD);
        widgetTextOffers.setTypeface(FlyyUtility.FLYY_TEXT_FONT_BOLD);
        widgetTextWallet.setTypeface(FlyyUtility.FLYY_TEXT_FONT_BOLD);

    }
}
