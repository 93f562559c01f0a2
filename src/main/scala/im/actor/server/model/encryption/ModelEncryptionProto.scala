package im.actor.server.model.encryption

import com.google.protobuf.DescriptorProtos.FileDescriptorProto
import com.google.protobuf.Descriptors.FileDescriptor

object ModelEncryptionProto {
  /**
   * The encryption proto file, built once from its FileDescriptorProto in text form. Message types
   * are read by index: 0 EncryptionKey, 1 EncryptionKeySignature, 2 EncryptionKeyGroup. Each
   * message's fields stand in the order that its fromFieldsMap reads them. auth_sid resolves
   * against the runtime's own wrappers descriptor, so it names Int32Value's message type.
   */
  lazy val descriptor: FileDescriptor = {
    val __proto = FileDescriptorProto.newBuilder()
    com.google.protobuf.TextFormat.merge("""
      name: "model_encryption.proto"
      package: "im.actor.server.model.encryption"
      dependency: "google/protobuf/wrappers.proto"
      syntax: "proto3"
      message_type {
        name: "EncryptionKey"
        field { name: "id" number: 1 label: LABEL_OPTIONAL type: TYPE_INT64 }
        field { name: "alg" number: 2 label: LABEL_OPTIONAL type: TYPE_STRING }
        field { name: "material" number: 3 label: LABEL_OPTIONAL type: TYPE_BYTES }
      }
      message_type {
        name: "EncryptionKeySignature"
        field { name: "key_id" number: 1 label: LABEL_OPTIONAL type: TYPE_INT64 }
        field { name: "alg" number: 2 label: LABEL_OPTIONAL type: TYPE_STRING }
        field { name: "signature" number: 3 label: LABEL_OPTIONAL type: TYPE_BYTES }
      }
      message_type {
        name: "EncryptionKeyGroup"
        field { name: "user_id" number: 1 label: LABEL_OPTIONAL type: TYPE_INT32 }
        field { name: "id" number: 2 label: LABEL_OPTIONAL type: TYPE_INT32 }
        field { name: "auth_sid" number: 7 label: LABEL_OPTIONAL type: TYPE_MESSAGE type_name: ".google.protobuf.Int32Value" }
        field { name: "supported_encryptions" number: 6 label: LABEL_REPEATED type: TYPE_STRING }
        field { name: "identity_key" number: 3 label: LABEL_OPTIONAL type: TYPE_MESSAGE type_name: ".im.actor.server.model.encryption.EncryptionKey" }
        field { name: "keys" number: 4 label: LABEL_REPEATED type: TYPE_MESSAGE type_name: ".im.actor.server.model.encryption.EncryptionKey" }
        field { name: "signatures" number: 5 label: LABEL_REPEATED type: TYPE_MESSAGE type_name: ".im.actor.server.model.encryption.EncryptionKeySignature" }
      }
    """, __proto)
    FileDescriptor.buildFrom(__proto.build(), Array(com.google.protobuf.wrappers.WrappersProto.descriptor))
  }
}
