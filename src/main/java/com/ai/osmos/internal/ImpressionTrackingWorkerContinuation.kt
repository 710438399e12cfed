package com.ai.osmos.internal
