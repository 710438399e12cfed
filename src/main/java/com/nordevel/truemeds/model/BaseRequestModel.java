package com.nordevel.truemeds.model;

import androidx.annotation.Keep;

@Keep
public class BaseRequestModel {
}
