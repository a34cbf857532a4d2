/*
 * JUnit tests checking that DescribeMetadataModelExportsAsScriptRequest converts to and from the
 * SDK request. A full request has every optional field set, and a bare one has only the project
 * identifier. Each is compared against a hand-built SDK request, round-tripped through wrap and
 * asReadOnly, and read through the effectful getters, which run synchronously via run.
 */
package zio.aws.databasemigration.model

import org.junit.Assert._
import org.junit.Test
import zio.{Runtime, Unsafe, ZIO}
import zio.prelude.data.Optional
import software.amazon.awssdk.services.databasemigration.model.{
  DescribeMetadataModelExportsAsScriptRequest => SdkRequest,
  Filter => SdkFilter
}

class DescribeMetadataModelExportsAsScriptRequestTest {
  private val full = DescribeMetadataModelExportsAsScriptRequest(
    "p",
    Optional.Present(List(Filter("a", List("1", "2")), Filter("b", List("3")))),
    Optional.Present("m"),
    Optional.Present(5)
  )
  private val bare = DescribeMetadataModelExportsAsScriptRequest("p")
  private val sdkFull = SdkRequest.builder().migrationProjectIdentifier("p").marker("m").maxRecords(5)
    .filters(SdkFilter.builder().name("a").values("1", "2").build(), SdkFilter.builder().name("b").values("3").build())
    .build()
  private val sdkBare = SdkRequest.builder().migrationProjectIdentifier("p").build()

  private def run[E, A](effect: ZIO[Any, E, A]): Either[E, A] =
    // Runs the effect on the default runtime with its error moved into Either, so a getter failure
    // comes back as a Left; defects or interruption still throw.
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure())

  @Test def buildAwsValueSetsOnlyPresentFields(): Unit = {
    assertEquals(sdkFull, full.buildAwsValue())
    assertEquals(sdkBare, bare.buildAwsValue())
  }

  @Test def wrapReadsEveryFieldAndUnsetOnesAsAbsent(): Unit = {
    assertEquals(full, DescribeMetadataModelExportsAsScriptRequest.wrap(sdkFull).asEditable)
    val view = DescribeMetadataModelExportsAsScriptRequest.wrap(sdkBare)
    // Unset SDK fields read as Absent rather than as an empty list or null.
    assertEquals(List(Optional.Absent, Optional.Absent, Optional.Absent), List(view.filters, view.marker, view.maxRecords))
  }

  @Test def asEditableGivesBackAnEqualRequest(): Unit = {
    assertEquals(full, full.asReadOnly.asEditable)
    assertEquals(bare, bare.asReadOnly.asEditable)
  }

  @Test def gettersSucceedOnPresentFieldsAndFailOnAbsentOnes(): Unit = {
    val view = full.asReadOnly
    assertEquals(Right(("p", List("a", "b"), "m", 5)), run(view.getMigrationProjectIdentifier.zip(
      view.getFilters.map(value => value.map(item => item.name))).zip(view.getMarker).zip(view.getMaxRecords)))
    val bareView = bare.asReadOnly
    for ((name, getter) <- List("filters" -> bareView.getFilters, "marker" -> bareView.getMarker, "maxRecords" -> bareView.getMaxRecords))
      // Each absent field fails with an AwsError whose message names the field, and the name
      // doubles as the assertion's failure message.
      assertTrue(name, run(getter).left.exists(error => error.message.contains(name)))
  }
}
