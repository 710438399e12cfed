/*
 * Declares an injectable use case with no dependencies or members.
 */
package com.nordevel.truemeds.domain.usecase

import javax.inject.Inject

class PersonalCareUseCase @Inject constructor() {
}
