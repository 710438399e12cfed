package com.nordevel.truemeds.presentation.viewmodel.events

import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.data.utils.MessageConstant

/** A message event handled once: a MessageConstant the block sets up (type, message), in an Event. */
fun messageDataSelfDestruct(block: MessageConstant?.() -> Unit): Event<MessageConstant> =
    Event(MessageConstant(MESSAGES.NO_MESSAGE).apply { block() })
