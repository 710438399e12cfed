package com.nordevel.truemeds.data.model.splashactivity

import androidx.annotation.Keep

/**
 * Body of the versioned mobileMaster call (SplashScreenApi). Nothing present reads its fields
 * yet; they are added with the code that reads them.
 */
@Keep
class MobileMasterResponse
