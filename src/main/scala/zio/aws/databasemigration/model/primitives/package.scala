/*
 * Aliases IntegerOptional to Int, so the two types are interchangeable.
 */
package zio.aws.databasemigration.model

package object primitives {
  type IntegerOptional = Int
}
