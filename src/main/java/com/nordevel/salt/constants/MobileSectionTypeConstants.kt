/*
 * Ten section layouts; the trailing comma after TEXT_WITH_SEARCH is allowed in Kotlin and adds no
 * entry.
 */
package com.nordevel.salt.constants

enum class MobileSectionTypeConstants {
    DEFAULT_WITHOUT_FILL,
    DEFAULT_WITH_FILL,
    TEXT_WITH_ICONS,
    TEXT_WITH_CTA,
    TEXT_WITH_LANGUAGE_TOGGLE,
    ONLY_TEXT,
    TEXT_WITH_SUB_HEADER,
    TEXT_WITH_CLOSE_BUTTON,
    TEXT_WITH_SUB_HEADER_WITH_QUANTITY_STEPPER,
    TEXT_WITH_SEARCH,
}
