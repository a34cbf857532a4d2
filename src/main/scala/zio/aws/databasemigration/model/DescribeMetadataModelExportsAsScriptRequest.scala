/*
 * Converts a request for listing a migration project's metadata model exports as scripts between
 * an immutable Scala case class and the AWS SDK Java request. buildAwsValue fills the SDK builder
 * and sets optional fields only when present. wrap goes the other way, returning a ReadOnly view
 * whose vals are read from the SDK object once, at construction. asReadOnly chains buildAwsValue
 * into wrap, and asEditable copies a view back into a case class.
 */
package zio.aws.databasemigration.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.databasemigration.model.primitives.IntegerOptional

final case class DescribeMetadataModelExportsAsScriptRequest(
  migrationProjectIdentifier: String,
  filters: Optional[Iterable[Filter]] = Optional.Absent,
  marker: Optional[String] = Optional.Absent,
  maxRecords: Optional[IntegerOptional] = Optional.Absent
) { self =>
  def buildAwsValue(): software.amazon.awssdk.services.databasemigration.model.DescribeMetadataModelExportsAsScriptRequest = {
    import DescribeMetadataModelExportsAsScriptRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.databasemigration.model.DescribeMetadataModelExportsAsScriptRequest
      .builder()
      .migrationProjectIdentifier(migrationProjectIdentifier)
      .optionallyWith(filters.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.filters(_)
      )
      .optionallyWith(marker)(_.marker(_))
      .optionallyWith(maxRecords.map(value => value: Integer))(_.maxRecords(_))
      .build()
  }

  def asReadOnly: DescribeMetadataModelExportsAsScriptRequest.ReadOnly =
    // Going through the SDK object means the view sees exactly what would be sent, at the cost of
    // a full conversion.
    DescribeMetadataModelExportsAsScriptRequest.wrap(buildAwsValue())
}
object DescribeMetadataModelExportsAsScriptRequest {

  /**
   * Lazily created and shared by every instance; it supplies the optionallyWith extension used in
   * buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.databasemigration.model.DescribeMetadataModelExportsAsScriptRequest
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: DescribeMetadataModelExportsAsScriptRequest =
      DescribeMetadataModelExportsAsScriptRequest(
        migrationProjectIdentifier,
        filters.map(value => value.map(item => item.asEditable)),
        marker,
        maxRecords
      )
    def migrationProjectIdentifier: String
    def filters: Optional[List[Filter.ReadOnly]]
    def marker: Optional[String]
    def maxRecords: Optional[IntegerOptional]
    /**
     * Cannot fail, since the identifier is a required field.
     */
    def getMigrationProjectIdentifier: ZIO[Any, Nothing, String] =
      ZIO.succeed(migrationProjectIdentifier)
    def getFilters: ZIO[Any, AwsError, List[Filter.ReadOnly]] =
      // Absent filters fail the effect with an AwsError naming the "filters" field.
      AwsError.unwrapOptionField("filters", filters)
    def getMarker: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("marker", marker)
    def getMaxRecords: ZIO[Any, AwsError, IntegerOptional] =
      AwsError.unwrapOptionField("maxRecords", maxRecords)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.databasemigration.model.DescribeMetadataModelExportsAsScriptRequest
  ) extends ReadOnly {
    override val migrationProjectIdentifier: String = impl.migrationProjectIdentifier()
    override val filters: Optional[List[Filter.ReadOnly]] =
      // A null from the SDK becomes Absent; otherwise each Java Filter is wrapped and collected
      // into a List.
      optionalFromNullable(impl.filters())
        .map(value => value.asScala.map(item => Filter.wrap(item)).toList)
    override val marker: Optional[String] = optionalFromNullable(impl.marker())
    override val maxRecords: Optional[IntegerOptional] =
      optionalFromNullable(impl.maxRecords()).map(value => value: IntegerOptional)
  }

  def wrap(
    impl: software.amazon.awssdk.services.databasemigration.model.DescribeMetadataModelExportsAsScriptRequest
  ): ReadOnly = new Wrapper(impl)
}
