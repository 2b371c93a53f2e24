/*
 * Counts of jackpot, winner and loser cards to put on the wheel.
 */
package com.zalrilio.android.deals.ui.wheel

class CardsArrangement(val jackpot:Int,val winner:Int,val loser:Int)
