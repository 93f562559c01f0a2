package im.actor.server.model.push

import com.google.protobuf.DescriptorProtos.FileDescriptorProto
import com.google.protobuf.Descriptors.FileDescriptor

object ModelPushProto {
  /**
   * The push proto file, built once from its FileDescriptorProto in text form. Message types are
   * read by index: 0 GooglePushCredentials (no fields, no Scala class), 1 ApplePushCredentials,
   * whose fields stand in the order that its fromFieldsMap reads them.
   */
  lazy val descriptor: FileDescriptor = {
    val __proto = FileDescriptorProto.newBuilder()
    com.google.protobuf.TextFormat.merge("""
      name: "model_push.proto"
      package: "im.actor.server.model.push"
      syntax: "proto3"
      message_type { name: "GooglePushCredentials" }
      message_type {
        name: "ApplePushCredentials"
        field { name: "auth_id" number: 1 label: LABEL_OPTIONAL type: TYPE_INT64 }
        field { name: "apns_key" number: 2 label: LABEL_OPTIONAL type: TYPE_INT32 }
        field { name: "token" number: 3 label: LABEL_OPTIONAL type: TYPE_BYTES }
      }
    """, __proto)
    FileDescriptor.buildFrom(__proto.build(), Array.empty[FileDescriptor])
  }
}
