/*
 * Declares nine protobuf custom options and builds the file descriptor that gives them their wire
 * numbers and value types; eight attach to message options and one to field options. The static
 * initializer parses the serialized descriptor, and its callback then binds each extension
 * constant to its entry, so the constants only work once the class has been initialized.
 * registerAllExtensions lets a caller add all nine to an ExtensionRegistry, so that parsed options
 * keep these values instead of treating them as unknown fields.
 */
package tripod.options;

public final class TripodOptions {
  /**
   * Holds only static members; the private constructor blocks instances.
   */
  private TripodOptions() {
  }

  /**
   * Reading these static fields first runs the static initializer, so each entry added here is
   * already bound to its descriptor. An extension left out of this list would be parsed as an
   * unknown field by a registry built from it.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registry.add(tripod.options.TripodOptions.repeatedField);
    registry.add(tripod.options.TripodOptions.primaryKey);
    registry.add(tripod.options.TripodOptions.tableName);
    registry.add(tripod.options.TripodOptions.selectFields);
    registry.add(tripod.options.TripodOptions.databaseSource);
    registry.add(tripod.options.TripodOptions.businessId);
    registry.add(tripod.options.TripodOptions.tableMod);
    registry.add(tripod.options.TripodOptions.patternPrefix);
    registry.add(tripod.options.TripodOptions.mysqlType);
  }

  /**
   * Numbers 50000 to 99999 are the range protobuf sets aside for privately used custom options.
   */
  public static final int REPEATED_FIELD_FIELD_NUMBER = 50001;
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
    com.google.protobuf.DescriptorProtos.MessageOptions,
    java.lang.String> repeatedField = com.google.protobuf.GeneratedMessage
      .newGeneratedExtension();
  public static final int PRIMARY_KEY_FIELD_NUMBER = 50002;
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
    com.google.protobuf.DescriptorProtos.MessageOptions,
    java.lang.String> primaryKey = com.google.protobuf.GeneratedMessage
      .newGeneratedExtension();
  public static final int TABLE_NAME_FIELD_NUMBER = 50003;
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
    com.google.protobuf.DescriptorProtos.MessageOptions,
    java.lang.String> tableName = com.google.protobuf.GeneratedMessage
      .newGeneratedExtension();
  public static final int SELECT_FIELDS_FIELD_NUMBER = 50005;
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
    com.google.protobuf.DescriptorProtos.MessageOptions,
    java.lang.String> selectFields = com.google.protobuf.GeneratedMessage
      .newGeneratedExtension();
  public static final int DATABASE_SOURCE_FIELD_NUMBER = 50006;
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
    com.google.protobuf.DescriptorProtos.MessageOptions,
    java.lang.String> databaseSource = com.google.protobuf.GeneratedMessage
      .newGeneratedExtension();
  public static final int BUSINESS_ID_FIELD_NUMBER = 50007;
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
    com.google.protobuf.DescriptorProtos.MessageOptions,
    java.lang.String> businessId = com.google.protobuf.GeneratedMessage
      .newGeneratedExtension();
  public static final int TABLE_MOD_FIELD_NUMBER = 50008;
  /**
   * tableMod is the only integer-valued option, and the assigner binds it to Integer.class. That
   * class must match the option's declared type.
   */
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
    com.google.protobuf.DescriptorProtos.MessageOptions,
    java.lang.Integer> tableMod = com.google.protobuf.GeneratedMessage
      .newGeneratedExtension();
  public static final int PATTERN_PREFIX_FIELD_NUMBER = 50009;
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
    com.google.protobuf.DescriptorProtos.MessageOptions,
    java.lang.String> patternPrefix = com.google.protobuf.GeneratedMessage
      .newGeneratedExtension();
  /**
   * Reusing 50001 does not clash with repeatedField, because extension numbers only need to be
   * unique per extended type, and this one extends FieldOptions rather than MessageOptions.
   */
  public static final int MYSQL_TYPE_FIELD_NUMBER = 50001;
  public static final com.google.protobuf.GeneratedMessage.GeneratedExtension<
    com.google.protobuf.DescriptorProtos.FieldOptions,
    java.lang.String> mysqlType = com.google.protobuf.GeneratedMessage
      .newGeneratedExtension();

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set once, inside the assigner callback during static initialization; getDescriptor returns it
   * afterwards.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds the serialized descriptor of the options file, split into string pieces that
    // internalBuildGeneratedFileFrom joins and parses. The bytes must stay exactly as they are, or
    // the parse fails or yields different options.
    java.lang.String[] descriptorData = {
      "\n\024tripod_options.proto\022\016tripod.options\032 go" +
      "ogle/protobuf/descriptor.proto:9\n\016repeate" +
      "d_field\022\037.google.protobuf.MessageOptions\030" +
      "\321\206\003 \001(\t::\n\013primary_key\022\037.google.protobuf." +
      "MessageOptions\030\322\206\003 \001(\t:\002id:5\n\ntable_name" +
      "\022\037.google.protobuf.MessageOptions\030\323\206\003 \001(\t" +
      ":;\n\rselect_fields\022\037.google.protobuf.Mess" +
      "ageOptions\030\325\206\003 \001(\t:\001*::\n\017database_source" +
      "\022\037.google.protobuf.MessageOptions\030\326\206\003 \001(\t" +
      ":6\n\013business_id\022\037.google.protobuf.MessageO" +
      "ptions\030\327\206\003 \001(\t:7\n\ttable_mod\022\037.google.prot" +
      "obuf.MessageOptions\030\330\206\003 \001(\005:\0011:<\n\016patter" +
      "n_prefix\022\037.google.protobuf.MessageOptions" +
      "\030\331\206\003 \001(\t:\001 :3\n\nmysql_type\022\035.google.protob" +
      "uf.FieldOptions\030\321\206\003 \001(\t"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // Stores root before the internalInit calls, because each of those calls reads it back
          // through getDescriptor().
          descriptor = root;
          // Indices 0 to 8 pick extensions in the order they are declared in the serialized data.
          // Each index and Java class must match that declaration, or a constant binds to the
          // wrong option, for example tableMod reading a string option as an Integer.
          tripod.options.TripodOptions.repeatedField.internalInit(
              getDescriptor().getExtensions().get(0),
              java.lang.String.class);
          tripod.options.TripodOptions.primaryKey.internalInit(
              getDescriptor().getExtensions().get(1),
              java.lang.String.class);
          tripod.options.TripodOptions.tableName.internalInit(
              getDescriptor().getExtensions().get(2),
              java.lang.String.class);
          tripod.options.TripodOptions.selectFields.internalInit(
              getDescriptor().getExtensions().get(3),
              java.lang.String.class);
          tripod.options.TripodOptions.databaseSource.internalInit(
              getDescriptor().getExtensions().get(4),
              java.lang.String.class);
          tripod.options.TripodOptions.businessId.internalInit(
              getDescriptor().getExtensions().get(5),
              java.lang.String.class);
          tripod.options.TripodOptions.tableMod.internalInit(
              getDescriptor().getExtensions().get(6),
              java.lang.Integer.class);
          tripod.options.TripodOptions.patternPrefix.internalInit(
              getDescriptor().getExtensions().get(7),
              java.lang.String.class);
          tripod.options.TripodOptions.mysqlType.internalInit(
              getDescriptor().getExtensions().get(8),
              java.lang.String.class);
          // Returning null tells the builder that no extension registry is needed to re-parse the
          // descriptor data.
          return null;
        }
      };
    // Passes descriptor.proto's descriptor as the only dependency, since every option here extends
    // its MessageOptions or FieldOptions. Once the file descriptor is built, the builder calls the
    // assigner.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.DescriptorProtos.getDescriptor(),
        }, assigner);
  }
  
  /**
   * The empty body means a call does nothing except force the class to load, which runs the static
   * initializer above.
   */
  public static void internalForceInit() {}

  // @@protoc_insertion_point(outer_class_scope)
}
