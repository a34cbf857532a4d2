package zio.aws.databasemigration.model

import zio._
import zio.prelude.data.Optional

/** Builds a request, prints its SDK form, then reads it back through the SDK object. */
object Example extends ZIOAppDefault {
  val request = DescribeMetadataModelExportsAsScriptRequest(
    "my-migration-project",
    filters = Optional.Present(
      List(Filter("export-type", List("script")), Filter("status", List("ready", "done")))
    ),
    maxRecords = Optional.Present(20)
  )

  def run = for {
    _ <- Console.printLine(s"SDK request: ${request.buildAwsValue()}")
    readOnly = request.asReadOnly
    filters <- readOnly.getFilters
    _ <- Console.printLine(s"Filters: ${filters.map(item => item.asEditable)}")
    marker <- readOnly.getMarker.either
    _ <- Console.printLine(s"Marker: $marker")
  } yield ()
}
