package com.nordevel.truemeds.presentation.model

/** The bento box list's two row kinds (BentoBoxAdapter's view types): a half-width square, a full-width rectangle. */
enum class BentoBoxViewType(val type: Int) {
    SQUARE(0),
    RECTANGLE(1)
}
