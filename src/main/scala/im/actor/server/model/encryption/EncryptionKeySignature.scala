/*
 * Holds a keyId, an algorithm name and signature bytes as an immutable proto3 message, and
 * converts it to and from the protobuf wire format and descriptor field maps. Its wire layout
 * matches EncryptionKey field for field: an int64 at 1, a string at 2 and bytes at 3. The bytes of
 * one therefore parse as the other. Default fields are never written, so an all-default signature
 * encodes to nothing. mergeFrom layers stream values over the receiver's own, and the companion
 * reads the second message type of ModelEncryptionProto.
 */
package im.actor.server.model.encryption

import com.trueaccord.scalapb.{ GeneratedEnumCompanion, GeneratedMessageCompanion, GeneratedMessage, Message }
import com.google.protobuf.Descriptors.{ Descriptor, FieldDescriptor }
import scala.collection.immutable.{ Map ⇒ ScalaMap }
object EncryptionKeySignature extends GeneratedMessageCompanion[EncryptionKeySignature] {
  implicit def messageCompanion: GeneratedMessageCompanion[EncryptionKeySignature] = this
  /**
   * Example: a map holding only the key_id descriptor mapped to 4L gives
   * EncryptionKeySignature(4L, "", EMPTY); a descriptor of another message fails the require with
   * IllegalArgumentException.
   */
  def fromFieldsMap(__fieldsMap: ScalaMap[FieldDescriptor, Any]): EncryptionKeySignature = {
    // Fields missing from the map take their defaults. The indices below follow declaration order.
    require(__fieldsMap.keys.forall(_.getContainingType() == descriptor), "FieldDescriptor does not match message type.")
    val __fields = descriptor.getFields
    EncryptionKeySignature(
      __fieldsMap.getOrElse(__fields.get(0), 0L).asInstanceOf[Long],
      __fieldsMap.getOrElse(__fields.get(1), "").asInstanceOf[String],
      __fieldsMap.getOrElse(__fields.get(2), com.google.protobuf.ByteString.EMPTY).asInstanceOf[com.google.protobuf.ByteString])
  }
  /**
   * This is the second message type declared in ModelEncryptionProto.
   */
  def descriptor: Descriptor = ModelEncryptionProto.descriptor.getMessageTypes.get(1)
  /**
   * No field here is a message, so every call throws MatchError; enumCompanionForField below does
   * the same.
   */
  def messageCompanionForField(__field: FieldDescriptor): GeneratedMessageCompanion[_] = throw new MatchError(__field)
  def enumCompanionForField(__field: FieldDescriptor): GeneratedEnumCompanion[_] = throw new MatchError(__field)
  /**
   * All fields are at their defaults; this encodes to zero bytes.
   */
  lazy val defaultInstance = EncryptionKeySignature(
  )
}
@SerialVersionUID(0L)
final case class EncryptionKeySignature(
  keyId: Long = 0L,
  alg: String = "",
  signature: com.google.protobuf.ByteString = com.google.protobuf.ByteString.EMPTY) extends GeneratedMessage with Message[EncryptionKeySignature] {
  /**
   * Computed once and not serialised; fields at their default value add nothing, matching writeTo.
   */
  @transient
  lazy val serializedSize: Int = {
    var __size = 0
    // Example: keyId 300 costs 3 bytes, tag 8 plus a two-byte varint, since 300 is above 127.
    if (keyId != 0L) { __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(1, keyId) }
    if (alg != "") { __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(2, alg) }
    // Example: a 64-byte signature costs 66 bytes: tag 26, one length byte, then the bytes.
    // Lengths above 127 need a longer length prefix.
    if (signature != com.google.protobuf.ByteString.EMPTY) { __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(3, signature) }
    __size
  }
  def writeTo(output: _root_.com.google.protobuf.CodedOutputStream): Unit = {
    {
      val __v = keyId
      if (__v != 0L) {
        output.writeInt64(1, __v)
      }
    };
    {
      val __v = alg
      if (__v != "") {
        output.writeString(2, __v)
      }
    };
    {
      val __v = signature
      if (__v != com.google.protobuf.ByteString.EMPTY) {
        output.writeBytes(3, __v)
      }
    };
  }
  def mergeFrom(__input: _root_.com.google.protobuf.CodedInputStream): im.actor.server.model.encryption.EncryptionKeySignature = {
    // Starting from the receiver's values means fields missing from the input keep them, and a
    // repeated tag keeps the last value read.
    var __keyId = this.keyId
    var __alg = this.alg
    var __signature = this.signature
    var _done__ = false
    while (!_done__) {
      val _tag__ = __input.readTag()
      // 8 is the varint field 1, 18 and 26 the length-delimited fields 2 and 3. Tag 0 marks end of
      // input; unknown fields are skipped.
      _tag__ match {
        case 0 => _done__ = true
        case 8 =>
          __keyId = __input.readInt64()
        case 18 =>
          __alg = __input.readString()
        case 26 =>
          __signature = __input.readBytes()
        // Skipped fields are not kept anywhere, so they are lost when the result is written out
        // again.
        case tag => __input.skipField(tag)
      }
    }
    // A new instance is returned and the receiver stays as it was.
    im.actor.server.model.encryption.EncryptionKeySignature(
      keyId = __keyId,
      alg = __alg,
      signature = __signature)
  }
  /**
   * Default values read back as null. A field number other than 1 to 3 throws MatchError.
   */
  def getField(__field: FieldDescriptor): Any = {
    // Only the field number is matched, not the descriptor's message, so any descriptor numbered 1
    // to 3 reads a value here.
    __field.getNumber match {
      case 1 => {
        val __t = keyId
        if (__t != 0L) __t else null
      }
      case 2 => {
        val __t = alg
        if (__t != "") __t else null
      }
      case 3 => {
        val __t = signature
        if (__t != com.google.protobuf.ByteString.EMPTY) __t else null
      }
    }
  }
  /**
   * Text form names fields by their proto names, such as key_id, and prints bytes as escaped
   * strings.
   */
  override def toString: String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
  def companion = im.actor.server.model.encryption.EncryptionKeySignature
}
