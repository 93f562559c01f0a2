/*
 * Defines an immutable protobuf message that groups a user's encryption keys: two int ids, an
 * optional auth session wrapper, supported encryption names, an optional identity key, key and
 * signature lists. The class computes its wire size, writes fields in field-number order (1 to 7),
 * and parses a stream by merging into its own current values. Fields left at their default (zero,
 * None, empty) are never written. The companion supplies the descriptor, rebuilds instances from
 * descriptor-keyed maps, maps message-typed fields to their companions, and adds lenses for nested
 * updates.
 */
package im.actor.server.model.encryption

@SerialVersionUID(0L)
final case class EncryptionKeyGroup(
  userId:               Int                       = 0,
  id:                   Int                       = 0,
  authSid:              Option[com.google.protobuf.wrappers.Int32Value] = None,
  supportedEncryptions: Seq[String]               = Nil,
  identityKey:          Option[EncryptionKey]     = None,
  keys:                 Seq[EncryptionKey]        = Nil,
  signatures:           Seq[EncryptionKeySignature] = Nil
) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[EncryptionKeyGroup] with com.trueaccord.lenses.Updatable[EncryptionKeyGroup] {
  /**
   * Cached per instance and skipped by Java serialization; writeTo and enclosing messages read it
   * for length prefixes, so it must equal the bytes writeTo emits. Caching holds because every
   * field is an immutable val.
   */
  @transient
  lazy val serializedSize: Int = {
    var __size = 0

    // Zero ints are omitted, matching writeTo. Example: userId 5 costs 2 bytes (tag byte plus
    // one-byte varint); a negative value costs 11, since int32 negatives encode as 10-byte
    // varints.
    if (userId != 0) __size += _root_.com.google.protobuf.CodedOutputStream.computeInt32Size(1, userId)
    if (id != 0) __size += _root_.com.google.protobuf.CodedOutputStream.computeInt32Size(2, id)
    // Embedded messages cost one tag byte (field numbers below 16 fit in one byte), a varint
    // length, then the payload. An identity key of 10 bytes adds 1 + 1 + 10 = 12.
    if (identityKey.isDefined) __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeRawVarint32Size(identityKey.get.serializedSize) + identityKey.get.serializedSize
    keys.foreach(keys => __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeRawVarint32Size(keys.serializedSize) + keys.serializedSize)
    signatures.foreach(signatures => __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeRawVarint32Size(signatures.serializedSize) + signatures.serializedSize)
    // computeStringSize already includes the tag, so no extra 1 is added here, unlike the message
    // fields above.
    supportedEncryptions.foreach(supportedEncryptions => __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(6, supportedEncryptions))
    if (authSid.isDefined) __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeRawVarint32Size(authSid.get.serializedSize) + authSid.get.serializedSize
    __size
  }
  /**
   * Emits fields in ascending field number, not constructor order; each repeated element gets its
   * own tag.
   */
  def writeTo(output: _root_.com.google.protobuf.CodedOutputStream): Unit = {
    {
      val __v = userId
      if (__v != 0) {
        output.writeInt32(1, __v)
      }
    };
    {
      val __v = id
      if (__v != 0) {
        output.writeInt32(2, __v)
      }
    };
    identityKey.foreach { __v =>
      output.writeTag(3, 2)
      // The length prefix comes from the nested message's cached size, so a reader can find where
      // the embedded message ends.
      output.writeRawVarint32(__v.serializedSize)
      __v.writeTo(output)
    };
    keys.foreach { __v =>
      output.writeTag(4, 2)
      output.writeRawVarint32(__v.serializedSize)
      __v.writeTo(output)
    };
    signatures.foreach { __v =>
      output.writeTag(5, 2)
      output.writeRawVarint32(__v.serializedSize)
      __v.writeTo(output)
    };
    supportedEncryptions.foreach { __v =>
      output.writeString(6, __v)
    };
    authSid.foreach { __v =>
      output.writeTag(7, 2)
      output.writeRawVarint32(__v.serializedSize)
      __v.writeTo(output)
    };
  }
  /**
   * Starts from this instance's values rather than defaults, so parsing into a non-default
   * instance overlays it: scalars are replaced, optional messages are merged field by field, and
   * repeated fields are appended. Reads until tag 0, then builds a fresh instance.
   */
  def mergeFrom(__input: _root_.com.google.protobuf.CodedInputStream): im.actor.server.model.encryption.EncryptionKeyGroup = {
    var __userId = this.userId
    var __id = this.id
    var __authSid = this.authSid
    // Builders are seeded with the existing elements; with keys [a] and two field-4 entries b and
    // c in the stream, the result is [a, b, c].
    val __supportedEncryptions = (_root_.scala.collection.immutable.Vector.newBuilder[String] ++= this.supportedEncryptions)
    var __identityKey = this.identityKey
    val __keys = (_root_.scala.collection.immutable.Vector.newBuilder[im.actor.server.model.encryption.EncryptionKey] ++= this.keys)
    val __signatures = (_root_.scala.collection.immutable.Vector.newBuilder[im.actor.server.model.encryption.EncryptionKeySignature] ++= this.signatures)
    var _done__ = false
    while (!_done__) {
      val _tag__ = __input.readTag()
      _tag__ match {
        // Tag 0 is what readTag returns at end of input, so it ends the loop.
        case 0 => _done__ = true
        case 8 =>
          __userId = __input.readInt32()
        case 16 =>
          __id = __input.readInt32()
        case 26 =>
          // The prior identity key (or the default) is the base for readMessage, so repeated
          // occurrences of field 3 merge instead of the last one winning.
          __identityKey = Some(_root_.com.trueaccord.scalapb.LiteParser.readMessage(__input, __identityKey.getOrElse(im.actor.server.model.encryption.EncryptionKey.defaultInstance)))
        case 34 =>
          // Each occurrence of tag 34 adds one whole key parsed from the default; list elements
          // are never merged together.
          __keys += _root_.com.trueaccord.scalapb.LiteParser.readMessage(__input, im.actor.server.model.encryption.EncryptionKey.defaultInstance)
        case 42 =>
          __signatures += _root_.com.trueaccord.scalapb.LiteParser.readMessage(__input, im.actor.server.model.encryption.EncryptionKeySignature.defaultInstance)
        case 50 =>
          __supportedEncryptions += __input.readString()
        case 58 =>
          __authSid = Some(_root_.com.trueaccord.scalapb.LiteParser.readMessage(__input, __authSid.getOrElse(com.google.protobuf.wrappers.Int32Value.defaultInstance)))
        // Unknown tags are skipped and not stored, so their data is absent from the result and
        // from later writeTo output.
        case default =>
          __input.skipField(default)
      }
    }
    im.actor.server.model.encryption.EncryptionKeyGroup(
      userId = __userId,
      id = __id,
      authSid = __authSid,
      supportedEncryptions = __supportedEncryptions.result(),
      identityKey = __identityKey,
      keys = __keys.result(),
      signatures = __signatures.result()
    )
  }
  def withUserId(__v: Int): EncryptionKeyGroup = copy(userId = __v)
  def withId(__v: Int): EncryptionKeyGroup = copy(id = __v)
  /**
   * Returns the wrapper's default instance when absent, so callers cannot tell an unset value from
   * a default one; read authSid directly for that.
   */
  def getAuthSid: com.google.protobuf.wrappers.Int32Value = authSid.getOrElse(com.google.protobuf.wrappers.Int32Value.defaultInstance)
  def clearAuthSid = copy(authSid = None)
  def withAuthSid(__v: com.google.protobuf.wrappers.Int32Value): EncryptionKeyGroup = copy(authSid = Some(__v))
  def clearSupportedEncryptions = copy(supportedEncryptions = Seq.empty)
  /**
   * Varargs form delegating to addAllSupportedEncryptions; both append after existing entries and
   * keep duplicates.
   */
  def addSupportedEncryptions(__vs: String*): EncryptionKeyGroup = addAllSupportedEncryptions(__vs)
  def addAllSupportedEncryptions(__vs: TraversableOnce[String]): EncryptionKeyGroup = copy(supportedEncryptions = supportedEncryptions ++ __vs)
  def withSupportedEncryptions(__v: Seq[String]): EncryptionKeyGroup = copy(supportedEncryptions = __v)
  def getIdentityKey: im.actor.server.model.encryption.EncryptionKey = identityKey.getOrElse(im.actor.server.model.encryption.EncryptionKey.defaultInstance)
  def clearIdentityKey = copy(identityKey = None)
  def withIdentityKey(__v: im.actor.server.model.encryption.EncryptionKey): EncryptionKeyGroup = copy(identityKey = Some(__v))
  def clearKeys = copy(keys = Seq.empty)
  def addKeys(__vs: im.actor.server.model.encryption.EncryptionKey*): EncryptionKeyGroup = addAllKeys(__vs)
  def addAllKeys(__vs: TraversableOnce[im.actor.server.model.encryption.EncryptionKey]): EncryptionKeyGroup = copy(keys = keys ++ __vs)
  def withKeys(__v: Seq[im.actor.server.model.encryption.EncryptionKey]): EncryptionKeyGroup = copy(keys = __v)
  def clearSignatures = copy(signatures = Seq.empty)
  def addSignatures(__vs: im.actor.server.model.encryption.EncryptionKeySignature*): EncryptionKeyGroup = addAllSignatures(__vs)
  def addAllSignatures(__vs: TraversableOnce[im.actor.server.model.encryption.EncryptionKeySignature]): EncryptionKeyGroup = copy(signatures = signatures ++ __vs)
  def withSignatures(__v: Seq[im.actor.server.model.encryption.EncryptionKeySignature]): EncryptionKeyGroup = copy(signatures = __v)
  /**
   * Maps unset fields to null (zero ints and None), while repeated fields return their Seq even
   * when empty. A field number outside 1 to 7 throws MatchError.
   */
  def getField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
    __field.getNumber match {
      case 1 =>
        {
          val __t = userId
          if (__t != 0) __t else null
        }
      case 2 =>
        {
          val __t = id
          if (__t != 0) __t else null
        }
      case 3 => identityKey.getOrElse(null)
      case 4 => keys
      case 5 => signatures
      case 6 => supportedEncryptions
      case 7 => authSid.getOrElse(null)
    }
  }
  override def toString(): String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
  def companion = im.actor.server.model.encryption.EncryptionKeyGroup
}

object EncryptionKeyGroup extends com.trueaccord.scalapb.GeneratedMessageCompanion[im.actor.server.model.encryption.EncryptionKeyGroup] {
  implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[im.actor.server.model.encryption.EncryptionKeyGroup] = this
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, scala.Any]): im.actor.server.model.encryption.EncryptionKeyGroup = {
    // Rejects descriptors belonging to other message types before reading the map positionally.
    require(__fieldsMap.keys.forall(_.getContainingType() == descriptor), "FieldDescriptor does not match message type.")
    val __fields = descriptor.getFields
    // Arguments are matched by descriptor index, which follows declaration order (userId, id,
    // authSid, ...), not field number; authSid, number 7, sits at index 2. Missing scalars default
    // to 0 and missing repeated fields to Nil.
    im.actor.server.model.encryption.EncryptionKeyGroup(
      __fieldsMap.getOrElse(__fields.get(0), 0).asInstanceOf[Int],
      __fieldsMap.getOrElse(__fields.get(1), 0).asInstanceOf[Int],
      __fieldsMap.get(__fields.get(2)).asInstanceOf[Option[com.google.protobuf.wrappers.Int32Value]],
      __fieldsMap.getOrElse(__fields.get(3), Nil).asInstanceOf[Seq[String]],
      __fieldsMap.get(__fields.get(4)).asInstanceOf[Option[im.actor.server.model.encryption.EncryptionKey]],
      __fieldsMap.getOrElse(__fields.get(5), Nil).asInstanceOf[Seq[im.actor.server.model.encryption.EncryptionKey]],
      __fieldsMap.getOrElse(__fields.get(6), Nil).asInstanceOf[Seq[im.actor.server.model.encryption.EncryptionKeySignature]]
    )
  }
  /**
   * This message is the third type declared in ModelEncryptionProto's descriptor.
   */
  def descriptor = ModelEncryptionProto.descriptor.getMessageTypes.get(2)
  /**
   * Only message-typed fields (3, 4, 5, 7) have companions; asking for 1, 2 or 6 throws
   * MatchError, and __out is never returned as null.
   */
  def messageCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedMessageCompanion[_] = {
    require(__field.getContainingType() == descriptor, "FieldDescriptor does not match message type.")
    var __out: com.trueaccord.scalapb.GeneratedMessageCompanion[_] = null
    __field.getNumber match {
      case 3 => __out = im.actor.server.model.encryption.EncryptionKey
      case 4 => __out = im.actor.server.model.encryption.EncryptionKey
      case 5 => __out = im.actor.server.model.encryption.EncryptionKeySignature
      case 7 => __out = com.google.protobuf.wrappers.Int32Value
    }
    __out
  }
  /**
   * This message has no enum fields, so every call throws.
   */
  def enumCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)
  /**
   * All fields at their defaults, so it serializes to zero bytes.
   */
  lazy val defaultInstance = im.actor.server.model.encryption.EncryptionKeyGroup(
  )
  implicit class EncryptionKeyGroupLens[UpperPB](_l: _root_.com.trueaccord.lenses.Lens[UpperPB, im.actor.server.model.encryption.EncryptionKeyGroup]) extends _root_.com.trueaccord.lenses.ObjectLens[UpperPB, im.actor.server.model.encryption.EncryptionKeyGroup](_l) {
    def userId: _root_.com.trueaccord.lenses.Lens[UpperPB, Int] = field(_.userId)((c_, f_) => c_.copy(userId = f_))
    def id: _root_.com.trueaccord.lenses.Lens[UpperPB, Int] = field(_.id)((c_, f_) => c_.copy(id = f_))
    /**
     * The getter yields the default wrapper when unset, and setting always stores Some, so the
     * optional form below is needed to clear the field.
     */
    def authSid: _root_.com.trueaccord.lenses.Lens[UpperPB, com.google.protobuf.wrappers.Int32Value] = field(_.getAuthSid)((c_, f_) => c_.copy(authSid = Some(f_)))
    def optionalAuthSid: _root_.com.trueaccord.lenses.Lens[UpperPB, Option[com.google.protobuf.wrappers.Int32Value]] = field(_.authSid)((c_, f_) => c_.copy(authSid = f_))
    def supportedEncryptions: _root_.com.trueaccord.lenses.Lens[UpperPB, Seq[String]] = field(_.supportedEncryptions)((c_, f_) => c_.copy(supportedEncryptions = f_))
    def identityKey: _root_.com.trueaccord.lenses.Lens[UpperPB, im.actor.server.model.encryption.EncryptionKey] = field(_.getIdentityKey)((c_, f_) => c_.copy(identityKey = Some(f_)))
    def optionalIdentityKey: _root_.com.trueaccord.lenses.Lens[UpperPB, Option[im.actor.server.model.encryption.EncryptionKey]] = field(_.identityKey)((c_, f_) => c_.copy(identityKey = f_))
    def keys: _root_.com.trueaccord.lenses.Lens[UpperPB, Seq[im.actor.server.model.encryption.EncryptionKey]] = field(_.keys)((c_, f_) => c_.copy(keys = f_))
    def signatures: _root_.com.trueaccord.lenses.Lens[UpperPB, Seq[im.actor.server.model.encryption.EncryptionKeySignature]] = field(_.signatures)((c_, f_) => c_.copy(signatures = f_))
  }
  /**
   * Constants repeat the numbers used in tags: tag = number * 8 + wire type, so field 7 with wire
   * type 2 gives 58 in mergeFrom.
   */
  final val USER_ID_FIELD_NUMBER = 1
  final val ID_FIELD_NUMBER = 2
  final val AUTH_SID_FIELD_NUMBER = 7
  final val SUPPORTED_ENCRYPTIONS_FIELD_NUMBER = 6
  final val IDENTITY_KEY_FIELD_NUMBER = 3
  final val KEYS_FIELD_NUMBER = 4
  final val SIGNATURES_FIELD_NUMBER = 5
}
