/*
 * Screen identifiers for the FLYY_ screens, all lowercase with no separators, plus one deeplink
 * target in snake_case.
 */
package com.nordevel.truemeds.presentation.utils

object FlyyScreensConstants {
    const val FLYY_INVITE_AND_EARN = "inviteandearn" //flyy screens
    const val FLYY_CUSTOM_INVITE_AND_EARN = "custominviteandearn"
    const val FLYY_CHALLENGE_DETAILS = "challengedetails"
    const val FLYY_QUIZ_LIST= "quizlist"
    const val FLYY_QUIZ_HISTORY = "quizhistory"
    /**
     * "quiz" is a prefix of quizlist and quizhistory, so only an exact comparison tells them
     * apart.
     */
    const val FLYY_QUIZ_SCREEN = "quiz"
    const val FLYY_REFERRAL_HISTORY = "referralhistory"
    const val FLYY_OFFERS = "offer"
    const val FLYY_BONANZA = "bonanza"
    const val FLYY_REWARDS = "rewards"
    const val FLYY_GIFT_CARDS = "giftcards"
    const val FLYY_STAMPS = "stamps"
    const val FLYY_RAFFLE = "raffle"
    const val FLYY_INVITE_DETAIL = "invitedetail"
    const val FLYY_WALLET = "wallet"

    const val FLYY_CASHBACK_STREAK_DEEPLINK_TARGET = "flyy_streak_screen"
}
