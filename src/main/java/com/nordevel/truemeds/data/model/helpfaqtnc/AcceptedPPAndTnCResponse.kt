package com.nordevel.truemeds.data.model.helpfaqtnc

/** Answer of checkIfCustomerAcceptedPPAndTNC (HelpFaqAndTnCRepository); nothing reads its fields yet. */
class AcceptedPPAndTnCResponse
