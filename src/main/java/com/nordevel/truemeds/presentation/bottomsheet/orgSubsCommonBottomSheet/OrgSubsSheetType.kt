package com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet

/**
 * Which of its layouts the common original/substitute sheet shows; each goes with the
 * OrgSubsSheetData variant of the same name.
 */
enum class OrgSubsSheetType {
    Compare,
    ShowOrgWithSubs,
    ReplaceOrg,
    SwitchBackToOrg
}
