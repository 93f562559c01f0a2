/*
 * Exercises EncryptionKeyGroup with JUnit through one fully populated group: two keys, an identity
 * key, one signature and an auth_sid wrapper. That group is encoded, parsed, merged, read through
 * its descriptor, printed and updated. The merge case builds its input by hand, with an unknown
 * field first and some fields left at defaults, to show which values a merge keeps, replaces or
 * appends. Other cases pin the descriptor index, the snake_case names in text output, and which
 * exception each kind of bad input raises.
 */
package im.actor.server.model.encryption

import java.io.ByteArrayOutputStream

import com.google.protobuf.{ ByteString, CodedInputStream, CodedOutputStream, InvalidProtocolBufferException }
import com.google.protobuf.wrappers.Int32Value
import im.actor.server.model.push.ApplePushCredentials
import org.junit.Assert._
import org.junit.Test

class EncryptionKeyGroupTest {
  private val key1 = EncryptionKey(id = 1L, alg = "curve25519", material = ByteString.copyFromUtf8("k1"))
  private val key2 = EncryptionKey(id = 2L, alg = "ed25519", material = ByteString.copyFromUtf8("k2"))
  /**
   * The identity key has no material, so the merge case can show material being filled in while id
   * 9 and alg stay.
   */
  private val identity = EncryptionKey(id = 9L, alg = "ed25519")
  private val group = EncryptionKeyGroup(
    userId = 42,
    id = 7,
    authSid = Some(Int32Value(5)),
    supportedEncryptions = Seq("curve25519", "ed25519"),
    identityKey = Some(identity),
    keys = Seq(key1, key2),
    signatures = Seq(EncryptionKeySignature(keyId = 1L, alg = "ed25519", signature = ByteString.copyFromUtf8("sig"))))

  @Test def encodesExactlyItsSerializedSize(): Unit = {
    val out = new ByteArrayOutputStream()
    // Writing to a plain OutputStream must give the same bytes as toByteArray, and exactly
    // serializedSize of them.
    group.writeTo(out)
    assertEquals(group.serializedSize, out.size)
    assertArrayEquals(out.toByteArray, group.toByteArray)
    // A group with every field at its default writes nothing at all.
    assertEquals(0, EncryptionKeyGroup.defaultInstance.toByteArray.length)
  }

  @Test def parsesBackTheSameGroup(): Unit = {
    assertEquals(group, EncryptionKeyGroup.parseFrom(group.toByteArray))
  }

  @Test def mergesOntoAnExistingGroupSkipsUnknownFieldsAndRefusesTruncatedBytes(): Unit = {
    val material = ByteString.copyFromUtf8("m")
    val later = EncryptionKeyGroup(
      userId = 43,
      authSid = Some(Int32Value(0)),
      supportedEncryptions = Seq("aes"),
      identityKey = Some(EncryptionKey(material = material)),
      keys = Seq(key1))
    val bytes = new ByteArrayOutputStream()
    val out = CodedOutputStream.newInstance(bytes)
    // Field 15 is not in the schema; mergeFrom must skip it before it reaches the real fields.
    out.writeString(15, "unknown")
    later.writeTo(out)
    out.flush()

    val merged = group.mergeFrom(CodedInputStream.newInstance(bytes.toByteArray))
    assertEquals(43, merged.userId)
    // later.id is 0 and so is never written, which is why the original 7 survives the merge.
    assertEquals(7, merged.id)
    // Int32Value(0) goes out as an empty nested message, and merging an empty message keeps the
    // existing 5 instead of writing 0 or clearing it.
    assertEquals(Some(Int32Value(5)), merged.authSid)
    // Repeated fields append rather than replace: the old two entries come first, then "aes".
    assertEquals(Seq("curve25519", "ed25519", "aes"), merged.supportedEncryptions)
    // The nested key merges field by field: id and alg stay from identity, and material comes from
    // the input.
    assertEquals(Some(identity.copy(material = material)), merged.identityKey)
    assertEquals(Seq(key1, key2, key1), merged.keys)
    assertEquals(group.signatures, merged.signatures)

    // Dropping the last byte cuts the final field short, and parseFrom must raise an error rather
    // than return a partial group.
    val truncated = group.toByteArray.dropRight(1)
    assertThrows(classOf[InvalidProtocolBufferException], () => EncryptionKeyGroup.parseFrom(truncated))
  }

  @Test def readsAndBuildsFieldsByDescriptor(): Unit = {
    val descriptor = EncryptionKeyGroup.descriptor
    assertEquals(ModelEncryptionProto.descriptor.getMessageTypes.get(2), descriptor)
    assertEquals(group, EncryptionKeyGroup.fromFieldsMap(group.getAllFields))
    // userId 0 is the default, so getField reports null rather than 0.
    assertNull(group.withUserId(0).getField(descriptor.findFieldByName("user_id")))
    assertSame(EncryptionKey, EncryptionKeyGroup.messageCompanionForField(descriptor.findFieldByName("identity_key")))
    val authSid = descriptor.findFieldByName("auth_sid")
    assertSame(Int32Value, EncryptionKeyGroup.messageCompanionForField(authSid))
    assertEquals(Int32Value.descriptor, authSid.getMessageType)

    val foreign = ApplePushCredentials(authId = 1L).getAllFields
    assertThrows(classOf[IllegalArgumentException], () => EncryptionKeyGroup.fromFieldsMap(foreign))
    // Unlike EncryptionKey's companion, which throws MatchError for every field, this companion
    // rejects a field of another message with IllegalArgumentException.
    assertThrows(classOf[IllegalArgumentException], () => EncryptionKeyGroup.messageCompanionForField(foreign.keys.head))
    assertThrows(classOf[MatchError], () => EncryptionKeyGroup.enumCompanionForField(authSid))
  }

  @Test def printsFieldsByTheirProtoNames(): Unit = {
    val text = group.toString
    // Expected text uses the proto names (user_id, not userId) and prints bytes such as material
    // as quoted strings.
    Seq("user_id: 42", "supported_encryptions: \"ed25519\"", "identity_key {", "keys {", "alg: \"curve25519\"",
      "material: \"k2\"", "signatures {", "key_id: 1", "signature: \"sig\"", "auth_sid {", "value: 5")
      .foreach(part => assertTrue(part + " in " + text, text.contains(part)))
  }

  @Test def updatesWithoutChangingTheOriginal(): Unit = {
    // ":+=" appends through the lens, and optionalAuthSid := None clears the Option.
    val updated = group.update(_.keys :+= key1, _.optionalAuthSid := None)
    assertEquals(Seq(key1, key2, key1), updated.keys)
    assertEquals(None, updated.authSid)
    assertEquals(Some(Int32Value(5)), group.authSid)

    val built = EncryptionKeyGroup().withUserId(1).addKeys(key1).addAllKeys(Seq(key2)).addSupportedEncryptions("aes").withAuthSid(Int32Value(3))
    assertEquals(Seq(key1, key2), built.keys)
    assertEquals(Seq("aes"), built.supportedEncryptions)
    // An unset identity key reads back through getIdentityKey as EncryptionKey's default instance
    // rather than throwing.
    assertEquals(EncryptionKey.defaultInstance, built.getIdentityKey)
    assertEquals(Int32Value.defaultInstance, built.clearAuthSid.getAuthSid)
    // Clearing every repeated field and auth_sid leaves a group equal to one built with only
    // userId 1.
    assertEquals(EncryptionKeyGroup(userId = 1), built.clearKeys.clearSupportedEncryptions.clearAuthSid)
    assertEquals(Seq(key2), built.withKeys(Seq(key2)).keys)
  }
}
