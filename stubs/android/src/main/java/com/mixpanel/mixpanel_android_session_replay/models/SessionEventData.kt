// Stand-in for Mixpanel Session Replay's event payload: the JSON body of one recorded event, written as is by its serializer.
package com.mixpanel.mixpanel_android_session_replay.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

class SessionEventData(val json: JsonElement)

object SessionEventDataSerializer : KSerializer<SessionEventData> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SessionEventData) =
        encoder.encodeSerializableValue(JsonElement.serializer(), value.json)

    override fun deserialize(decoder: Decoder): SessionEventData =
        SessionEventData(decoder.decodeSerializableValue(JsonElement.serializer()))
}
