/*
 * Binds a BlogCard and a BlogCardModel into one Kotlin Function1 that can serve as the read, view
 * or whole-card click callback. The selector picks the handler, and each handler gets the card,
 * the stored model and the clicked View.
 */
package com.nordevel.salt.views.cards;

import android.view.View;

import com.nordevel.salt.models.BlogCardModel;

import kotlin.jvm.functions.Function1;

public final class BlogCardSwitchFunction implements Function1 {
    public final int selector;
    public final BlogCard card;
    public final BlogCardModel model;

    /**
     * The model is fixed here, so every later click passes this same model object.
     */
    public BlogCardSwitchFunction(BlogCard card, BlogCardModel model, int selector) {
        this.selector = selector;
        this.card = card;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                BlogCardModel blogCardModel = this.model;
                View view = (View) obj;
                return BlogCard.onReadClick(card, blogCardModel, view);
            case 1:
                BlogCardModel blogCardModel2 = this.model;
                View view2 = (View) obj;
                return BlogCard.onViewClick(card, blogCardModel2, view2);
            // Selectors other than 0 and 1 go to the card click handler.
            default:
                BlogCardModel blogCardModel3 = this.model;
                View view3 = (View) obj;
                return BlogCard.onCardClick(card, blogCardModel3, view3);
        }
    }
}
