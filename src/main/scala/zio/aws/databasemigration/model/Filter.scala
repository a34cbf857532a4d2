/*
 * Converts a DMS filter between the immutable Scala case class and the AWS SDK's Java Filter.
 * buildAwsValue copies name and values into an SDK builder, and wrap exposes an SDK object through
 * the ReadOnly view, whose asEditable rebuilds the case class.
 */
package zio.aws.databasemigration.model

import scala.jdk.CollectionConverters._

final case class Filter(name: String, values: Iterable[String]) {
  def buildAwsValue(): software.amazon.awssdk.services.databasemigration.model.Filter =
    software.amazon.awssdk.services.databasemigration.model.Filter
      .builder()
      .name(name)
      .values(values.asJavaCollection)
      .build()
}
object Filter {

  trait ReadOnly {
    def asEditable: Filter = Filter(name, values)
    def name: String
    def values: List[String]
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.databasemigration.model.Filter
  ) extends ReadOnly {
    override val name: String = impl.name()
    /**
     * Read once when the wrapper is built and held as an immutable Scala List, not as the SDK's
     * Java list.
     */
    override val values: List[String] = impl.values().asScala.toList
  }

  def wrap(impl: software.amazon.awssdk.services.databasemigration.model.Filter): ReadOnly =
    new Wrapper(impl)
}
