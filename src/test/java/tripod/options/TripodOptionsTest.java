/*
 * Tests that the tripod option extensions survive a round trip through bytes, fall back to their
 * defaults when unset, and attach to the right options type. A user schema built against them must
 * also expose the same values. Two shared builders supply a message option set and a field option,
 * which the first and third tests reuse.
 */
package tripod.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldOptions;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.MessageOptions;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.GeneratedExtension;
import org.junit.Test;

public class TripodOptionsTest {
  /**
   * Sets five message options and leaves select_fields, business_id and pattern_prefix unset, so
   * readers of these options see the defaults for those three.
   */
  private static MessageOptions userTable() {
    return MessageOptions.newBuilder()
        .setExtension(TripodOptions.tableName, "user")
        .setExtension(TripodOptions.primaryKey, "uid")
        .setExtension(TripodOptions.databaseSource, "main_db")
        .setExtension(TripodOptions.tableMod, 16)
        .setExtension(TripodOptions.repeatedField, "friends")
        .build();
  }

  /**
   * The single field option, mysql_type, is kept on FieldOptions so it can reuse a field number
   * that a message option also uses.
   */
  private static FieldOptions bigint() {
    return FieldOptions.newBuilder().setExtension(TripodOptions.mysqlType, "BIGINT").build();
  }

  @Test
  public void registeredOptionsParseBackTypedWithoutClashAndUnregisteredStayUnknown()
      throws Exception {
    ByteString messageBytes = userTable().toByteString();
    ByteString fieldBytes = bigint().toByteString();
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    TripodOptions.registerAllExtensions(registry);

    // Both option kinds are parsed with the same registry. Each number is resolved against the
    // extendee being parsed, so the shared 50001 can't cross over.
    MessageOptions message = MessageOptions.parseFrom(messageBytes, registry);
    FieldOptions field = FieldOptions.parseFrom(fieldBytes, registry);
    assertEquals("user", message.getExtension(TripodOptions.tableName));
    assertEquals(Integer.valueOf(16), message.getExtension(TripodOptions.tableMod));
    // repeated_field and mysql_type share 50001 on different extendees.
    assertEquals("friends", message.getExtension(TripodOptions.repeatedField));
    assertEquals("BIGINT", field.getExtension(TripodOptions.mysqlType));
    // Empty unknown-field maps prove that every option byte was claimed by a registered extension.
    assertTrue(message.getUnknownFields().asMap().isEmpty());
    assertTrue(field.getUnknownFields().asMap().isEmpty());

    // Parsing without a registry keeps the same bytes only as unknown fields.
    MessageOptions unregistered = MessageOptions.parseFrom(messageBytes);
    assertFalse(unregistered.hasExtension(TripodOptions.tableName));
    // An unrecognised extension still reads as its default, the empty string, so only hasExtension
    // tells the two cases apart.
    assertEquals("", unregistered.getExtension(TripodOptions.tableName));
    assertTrue(unregistered.getUnknownFields().hasField(TripodOptions.TABLE_NAME_FIELD_NUMBER));
    // table_mod is an integer, so its raw 16 is stored as one varint entry, read back as a long.
    assertEquals(16L, (long) unregistered.getUnknownFields()
        .getField(TripodOptions.TABLE_MOD_FIELD_NUMBER).getVarintList().get(0));
  }

  /**
   * Only business_id is set. Every other read checks that option's declared default, from "id" for
   * primary_key to 1 for table_mod.
   */
  @Test
  public void unsetMessageOptionsGiveTheirDefaults() {
    MessageOptions options = MessageOptions.newBuilder()
        .setExtension(TripodOptions.businessId, "user_id").build();
    assertEquals("user_id", options.getExtension(TripodOptions.businessId));
    assertEquals("id", options.getExtension(TripodOptions.primaryKey));
    assertEquals("*", options.getExtension(TripodOptions.selectFields));
    assertEquals(Integer.valueOf(1), options.getExtension(TripodOptions.tableMod));
    assertEquals(" ", options.getExtension(TripodOptions.patternPrefix));
    assertEquals("", options.getExtension(TripodOptions.tableName));
  }

  @Test
  public void extensionsBindToTheirOwnOptionsAndUserSchemasBuildAgainstThem() throws Exception {
    // The three arrays are parallel, and index i describes the same option in each. mysql_type is
    // last, at index 8.
    GeneratedExtension<?, ?>[] extensions = {
        TripodOptions.repeatedField, TripodOptions.primaryKey, TripodOptions.tableName,
        TripodOptions.selectFields, TripodOptions.databaseSource, TripodOptions.businessId,
        TripodOptions.tableMod, TripodOptions.patternPrefix, TripodOptions.mysqlType};
    String[] names = {"repeated_field", "primary_key", "table_name", "select_fields",
        "database_source", "business_id", "table_mod", "pattern_prefix", "mysql_type"};
    int[] numbers = {TripodOptions.REPEATED_FIELD_FIELD_NUMBER,
        TripodOptions.PRIMARY_KEY_FIELD_NUMBER, TripodOptions.TABLE_NAME_FIELD_NUMBER,
        TripodOptions.SELECT_FIELDS_FIELD_NUMBER, TripodOptions.DATABASE_SOURCE_FIELD_NUMBER,
        TripodOptions.BUSINESS_ID_FIELD_NUMBER, TripodOptions.TABLE_MOD_FIELD_NUMBER,
        TripodOptions.PATTERN_PREFIX_FIELD_NUMBER, TripodOptions.MYSQL_TYPE_FIELD_NUMBER};
    for (int i = 0; i < extensions.length; i++) {
      FieldDescriptor bound = extensions[i].getDescriptor();
      assertEquals(names[i], bound.getName());
      assertEquals(numbers[i], bound.getNumber());
      // Index 8 is the only extension bound to FieldOptions. Every other one extends
      // MessageOptions.
      assertEquals(i == 8 ? "FieldOptions" : "MessageOptions", bound.getContainingType().getName());
    }

    // The schema declares tripod_options.proto as its sole import, matching the one descriptor
    // passed to buildFrom below.
    FileDescriptorProto user = FileDescriptorProto.newBuilder()
        .setName("user.proto")
        .addDependency("tripod_options.proto")
        .addMessageType(DescriptorProto.newBuilder()
            .setName("User")
            .setOptions(userTable())
            .addField(FieldDescriptorProto.newBuilder()
                .setName("id").setNumber(1)
                .setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL)
                .setType(FieldDescriptorProto.Type.TYPE_INT64)
                .setOptions(bigint())))
        .build();
    FileDescriptor built =
        FileDescriptor.buildFrom(user, new FileDescriptor[] {TripodOptions.getDescriptor()});
    Descriptor type = built.findMessageTypeByName("User");
    assertEquals("user", type.getOptions().getExtension(TripodOptions.tableName));
    // select_fields was never set in userTable, so the built schema reports its default "*".
    assertEquals("*", type.getOptions().getExtension(TripodOptions.selectFields));
    assertEquals("BIGINT",
        type.findFieldByName("id").getOptions().getExtension(TripodOptions.mysqlType));
  }
}
