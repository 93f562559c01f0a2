/*
 * Defines a protobuf message carrying Apple push credentials: an auth id, an APNs key number and a
 * device token, and mixes it into PushCredentials. The companion rebuilds instances from
 * descriptor field maps and offers lenses for nested updates. The case class sizes, writes and
 * parses itself, skipping any field that holds its default (zero or empty bytes). A decoded
 * message therefore cannot tell an omitted field from one set to its default.
 */
package im.actor.server.model.push

import com.trueaccord.lenses.{ Lens, ObjectLens, Updatable }
import com.trueaccord.scalapb.{ GeneratedEnumCompanion, GeneratedMessageCompanion, GeneratedMessage, Message }
import com.google.protobuf.Descriptors.{ Descriptor, FieldDescriptor }
import scala.collection.immutable.{ Map ⇒ ScalaMap }
object ApplePushCredentials extends GeneratedMessageCompanion[ApplePushCredentials] {
  implicit def messageCompanion: GeneratedMessageCompanion[ApplePushCredentials] = this
  def fromFieldsMap(__fieldsMap: ScalaMap[FieldDescriptor, Any]): ApplePushCredentials = {
    // Fields of another message type are rejected, and any field absent from the map falls back to
    // its default through getOrElse.
    require(__fieldsMap.keys.forall(_.getContainingType() == descriptor), "FieldDescriptor does not match message type.")
    // Fields are read by position 0 to 2 here, so their order in the descriptor decides which
    // value lands in which constructor argument.
    val __fields = descriptor.getFields
    ApplePushCredentials(
      __fieldsMap.getOrElse(__fields.get(0), 0L).asInstanceOf[Long],
      __fieldsMap.getOrElse(__fields.get(1), 0).asInstanceOf[Int],
      __fieldsMap.getOrElse(__fields.get(2), com.google.protobuf.ByteString.EMPTY).asInstanceOf[com.google.protobuf.ByteString])
  }
  /**
   * The descriptor is the second message type declared in ModelPushProto.
   */
  def descriptor: Descriptor = ModelPushProto.descriptor.getMessageTypes.get(1)
  /**
   * No field of this message is a nested message or an enum, so every call throws MatchError.
   */
  def messageCompanionForField(__field: FieldDescriptor): GeneratedMessageCompanion[_] = throw new MatchError(__field)
  def enumCompanionForField(__field: FieldDescriptor): GeneratedEnumCompanion[_] = throw new MatchError(__field)
  lazy val defaultInstance = ApplePushCredentials(
  )
  implicit class ApplePushCredentialsLens[UpperPB](_l: Lens[UpperPB, ApplePushCredentials]) extends ObjectLens[UpperPB, ApplePushCredentials](_l) {
    def authId: Lens[UpperPB, Long] = field(_.authId)((c_, f_) ⇒ c_.copy(authId = f_))
    def apnsKey: Lens[UpperPB, Int] = field(_.apnsKey)((c_, f_) ⇒ c_.copy(apnsKey = f_))
    def token: Lens[UpperPB, com.google.protobuf.ByteString] = field(_.token)((c_, f_) ⇒ c_.copy(token = f_))
  }
  final val AUTH_ID_FIELD_NUMBER = 1
  final val APNS_KEY_FIELD_NUMBER = 2
  final val TOKEN_FIELD_NUMBER = 3
}
@SerialVersionUID(0L)
final case class ApplePushCredentials(
  authId: Long = 0L,
  apnsKey: Int = 0,
  token: com.google.protobuf.ByteString = com.google.protobuf.ByteString.EMPTY) extends GeneratedMessage with Message[ApplePushCredentials] with Updatable[ApplePushCredentials] with PushCredentials {
  /**
   * The size is computed once per instance and left out of Java serialization, so it is recomputed
   * after deserialization.
   */
  @transient
  lazy val serializedSize: Int = {
    var __size = 0
    // A default-valued field adds nothing to the size, matching what writeTo leaves out.
    if (authId != 0L) { __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(1, authId) }
    if (apnsKey != 0) { __size += _root_.com.google.protobuf.CodedOutputStream.computeInt32Size(2, apnsKey) }
    if (token != com.google.protobuf.ByteString.EMPTY) { __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(3, token) }
    __size
  }
  def writeTo(output: _root_.com.google.protobuf.CodedOutputStream): Unit = {
    {
      val __v = authId
      if (__v != 0L) {
        output.writeInt64(1, __v)
      }
    };
    {
      val __v = apnsKey
      if (__v != 0) {
        output.writeInt32(2, __v)
      }
    };
    {
      val __v = token
      if (__v != com.google.protobuf.ByteString.EMPTY) {
        output.writeBytes(3, __v)
      }
    };
  }
  /**
   * Parsing starts from this instance's values, and a field that repeats in the input takes its
   * last value.
   */
  def mergeFrom(__input: _root_.com.google.protobuf.CodedInputStream): im.actor.server.model.push.ApplePushCredentials = {
    var __authId = this.authId
    var __apnsKey = this.apnsKey
    var __token = this.token
    var _done__ = false
    while (!_done__) {
      val _tag__ = __input.readTag()
      _tag__ match {
        // Tag 0 means the input is exhausted.
        case 0 => _done__ = true
        // A tag is the field number shifted left by 3, OR-ed with the wire type: 8 is field 1 as a
        // varint, 16 is field 2 as a varint, and 26 (3<<3|2) is field 3 as length-delimited bytes.
        case 8 =>
          __authId = __input.readInt64()
        case 16 =>
          __apnsKey = __input.readInt32()
        case 26 =>
          __token = __input.readBytes()
        // Unknown fields are skipped and not kept in the result.
        case tag => __input.skipField(tag)
      }
    }
    im.actor.server.model.push.ApplePushCredentials(
      authId = __authId,
      apnsKey = __apnsKey,
      token = __token)
  }
  def withAuthId(__v: Long): ApplePushCredentials = copy(authId = __v)
  def withApnsKey(__v: Int): ApplePushCredentials = copy(apnsKey = __v)
  def withToken(__v: com.google.protobuf.ByteString): ApplePushCredentials = copy(token = __v)
  def getField(__field: FieldDescriptor): Any = {
    __field.getNumber match {
      case 1 => {
        val __t = authId
        // A default value is reported as null, meaning unset; a field number outside 1 to 3 falls
        // through the match and throws MatchError.
        if (__t != 0L) __t else null
      }
      case 2 => {
        val __t = apnsKey
        if (__t != 0) __t else null
      }
      case 3 => {
        val __t = token
        if (__t != com.google.protobuf.ByteString.EMPTY) __t else null
      }
    }
  }
  override def toString: String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
  def companion = im.actor.server.model.push.ApplePushCredentials
}
