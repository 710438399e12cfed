package com.nordevel.truemeds.domain.enums

/**
 * Five kinds of medicine detail content items, with no attached data.
 */
enum class MedicineDetailItemType {
    HTML,
    CHIP,
    TABLE,
    HEADER,
    FAQ
}
