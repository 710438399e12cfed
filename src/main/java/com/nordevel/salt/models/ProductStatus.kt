package com.nordevel.salt.models

/** State of a product shown in a tooltip product card. */
enum class ProductStatus {
    REPLACED
}
