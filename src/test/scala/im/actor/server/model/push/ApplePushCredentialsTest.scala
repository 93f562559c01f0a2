/*
 * Exercises ApplePushCredentials with JUnit: exact encoded bytes, parsing and merging, descriptor
 * access, text output and lens updates. Every case starts from one credential holding authId 5,
 * apnsKey 2 and a three-byte token.
 */
package im.actor.server.model.push

import com.google.protobuf.{ ByteString, CodedInputStream }
import im.actor.server.model.encryption.EncryptionKey
import org.junit.Assert._
import org.junit.Test

class ApplePushCredentialsTest {
  private val token = ByteString.copyFrom(Array[Byte](1, 2, 3))
  private val creds = ApplePushCredentials(authId = 5L, apnsKey = 2, token = token)

  @Test def encodesLeavingDefaultsOut(): Unit = {
    val noKey = ApplePushCredentials(authId = 5L, token = token)
    // apnsKey 0 writes nothing, so the bytes are authId's tag and varint 5, then token's tag,
    // length 3 and the three token bytes: seven in all.
    assertArrayEquals(Array[Byte](8, 5, 26, 3, 1, 2, 3), noKey.toByteArray)
    assertEquals(7, noKey.serializedSize)
    assertEquals(creds.serializedSize, creds.toByteArray.length)
  }

  @Test def parsesBackAndMerges(): Unit = {
    assertEquals(creds, ApplePushCredentials.parseFrom(creds.toByteArray))
    // The input holds only authId, so the merge takes authId 6 and keeps apnsKey 9.
    val merged = ApplePushCredentials(apnsKey = 9).mergeFrom(CodedInputStream.newInstance(ApplePushCredentials(authId = 6L).toByteArray))
    assertEquals(ApplePushCredentials(authId = 6L, apnsKey = 9), merged)
  }

  @Test def readsAndBuildsFieldsByDescriptor(): Unit = {
    val descriptor = ApplePushCredentials.descriptor
    assertEquals(ModelPushProto.descriptor.getMessageTypes.get(1), descriptor)
    assertEquals(creds, ApplePushCredentials.fromFieldsMap(creds.getAllFields))
    assertNull(creds.withApnsKey(0).getField(descriptor.findFieldByName("apns_key")))
    // No field is a message, so even the token field ends in MatchError.
    assertThrows(classOf[MatchError], () => ApplePushCredentials.messageCompanionForField(descriptor.findFieldByName("token")))
    assertThrows(classOf[MatchError], () => ApplePushCredentials.enumCompanionForField(descriptor.findFieldByName("token")))
    val foreign = EncryptionKey(id = 1L).getAllFields
    assertThrows(classOf[IllegalArgumentException], () => ApplePushCredentials.fromFieldsMap(foreign))
  }

  @Test def printsFieldsByTheirProtoNames(): Unit = {
    val text = creds.toString
    // Token bytes print as octal escapes inside quotes.
    Seq("auth_id: 5", "apns_key: 2", "token: \"\\001\\002\\003\"").foreach(part => assertTrue(part + " in " + text, text.contains(part)))
  }

  @Test def updatesWithoutChangingTheOriginal(): Unit = {
    // Assigning the result to PushCredentials relies on the class mixing in that trait, and
    // withToken(EMPTY) puts token back at its default.
    val updated: PushCredentials = creds.update(_.apnsKey := 3, _.authId.modify(_ + 1)).withToken(ByteString.EMPTY)
    assertEquals(ApplePushCredentials(authId = 6L, apnsKey = 3), updated)
    assertEquals(2, creds.apnsKey)
  }
}
