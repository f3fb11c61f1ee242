/*
 * Reads a FileDescriptorSet from the file named by args[0] and prints every tripod option of each
 * top-level message and each of its fields. The extension registry is filled before parsing, so
 * option bytes come back as typed extensions instead of unknown fields. Each file proto is then
 * rebuilt against the tripod options descriptor, and the descriptors are walked to read the
 * extensions.
 */
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorSet;
import com.google.protobuf.DescriptorProtos.MessageOptions;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import java.io.FileInputStream;
import tripod.options.TripodOptions;

/** Prints the tripod options of each message in the FileDescriptorSet file named by args[0]. */
public class ReadOptions {
  public static void main(String[] args) throws Exception {
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    TripodOptions.registerAllExtensions(registry);
    // Without the registry the tripod option bytes would land in unknown fields, and getExtension
    // would only return defaults.
    FileDescriptorSet set = FileDescriptorSet.parseFrom(new FileInputStream(args[0]), registry);
    for (FileDescriptorProto proto : set.getFileList()) {
      // buildFrom is given only the tripod options file as a dependency, so a set file that
      // imports anything else fails to build here.
      FileDescriptor file =
          FileDescriptor.buildFrom(proto, new FileDescriptor[] {TripodOptions.getDescriptor()});
      for (Descriptor message : file.getMessageTypes()) {
        MessageOptions options = message.getOptions();
        // Unset options print their defaults rather than being skipped. pattern_prefix is quoted
        // because its default is a single space.
        System.out.println(message.getFullName()
            + ": table_name=" + options.getExtension(TripodOptions.tableName)
            + " primary_key=" + options.getExtension(TripodOptions.primaryKey)
            + " select_fields=" + options.getExtension(TripodOptions.selectFields)
            + " database_source=" + options.getExtension(TripodOptions.databaseSource)
            + " business_id=" + options.getExtension(TripodOptions.businessId)
            + " table_mod=" + options.getExtension(TripodOptions.tableMod)
            + " pattern_prefix='" + options.getExtension(TripodOptions.patternPrefix) + "'"
            + " repeated_field=" + options.getExtension(TripodOptions.repeatedField));
        // Nested message types are not visited, since getMessageTypes lists only top-level
        // messages.
        for (FieldDescriptor field : message.getFields()) {
          System.out.println("  " + field.getName() + ": mysql_type="
              + field.getOptions().getExtension(TripodOptions.mysqlType));
        }
      }
    }
  }
}
