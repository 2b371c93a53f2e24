/*
 * Maps each announcement section to the path-like id that AbstractAuthAnnouncementFragment
 * subclasses pass to the view model when fetching that section's announcements.
 */
package com.zalrilio.announcements.section

/**
 * Each constant has a distinct id string. The ids are used as written and are not checked here.
 */
enum class AnnouncementSectionType(val sectionId: String) {
    CARD("/debitcards"),
    CARD_LESS_TOKEN("/cardless"),
    CHANGE_PIN("/changePIN"),
    INVITE("/invitations"),
    LOAN_PAYMENT("/loans"),
    RECOVER_VIDEO_REJECTED("/recover-rejected"),
    TRANSACTION("/transactions"),
    UTILITIES("/utilities"),
    ANALYSIS("/analysis"),
    MY_ACCOUNT("/my-account"),
    TRANSFER("/transfer"),
    DOCUMENTATION("/documentation"),
    SECURITY("/security"),
    BRUSPLIT("/expenses-group"),
    INVESTMENTS("/investments-home"),
    DOLLARS("/dollars"),
    FCI("/mutualFunds"),
    TIME_DEPOSIT("/time-deposit"),
    CEDEARS("/cedears"),
    COMPANIES("/companies"),
}
