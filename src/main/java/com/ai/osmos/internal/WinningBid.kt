package com.ai.osmos.internal

/**
 * The winning bid a PDA ad's onBidWin callback receives with the bids as text, the PDA ad id and
 * ctid; nothing reads its fields, so it carries none.
 */
internal class WinningBid
