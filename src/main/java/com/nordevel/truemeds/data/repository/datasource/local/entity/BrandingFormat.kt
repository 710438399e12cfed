/*
 * Branding display formats; DAO queries select branding_configuration rows by one of these.
 */
package com.nordevel.truemeds.data.repository.datasource.local.entity

enum class BrandingFormat() {
    PIP,
    BOTTOM_SHEET
}
