/*
 * Upgrades the stored Realm schema one version at a time, from the version on disk up to the
 * current one. migrate works on a dynamic schema in a chain of if blocks, one per step. Each block
 * changes classes and fields, uses transform where existing rows need new values, and then raises
 * oldVersion so that the next block's test matches. The blocks therefore run in sequence from the
 * stored version onward. Within a step, a class must be created before another class links to it,
 * and primary keys are dropped while their values are rewritten. The version-3 step also copies
 * settings out of KeyValue rows into the KeyValueDao given to the constructor, the only state
 * migrate holds besides the realm.
 */
package at.mobility.data.realm;

import at.mobility.data.realm.model.KeyValueDao;
import at.mobility.data.realm.model.TransportationTypeDao;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;
import java.util.UUID;

public class Migration implements RealmMigration {
    /**
     * Receives the entries moved out of KeyValue rows during the version-3 step; migrate does not
     * use it anywhere else.
     */
    private KeyValueDao keyValueDao;

    /**
     * A null dao fails only if a version-3 step meets a KeyValue row with a matching key and a
     * non-null value, since only those paths call it.
     */
    public Migration(KeyValueDao keyValueDao) {
        this.keyValueDao = keyValueDao;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // Every step changes this one schema object, so a class created in an earlier step can be
        // fetched with schema.get in a later one, as Bookable from step 1 is in step 2.
        RealmSchema schema = realm.getSchema();

        // Worked example: a file stored at version 3 passes the blocks for 3, 4, 5 and so on in
        // turn and leaves oldVersion at 16; a file stored at 0 runs every block.
        if (oldVersion == 0) {
            schema.create("KeyValue")
                    .addField("key", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("value", String.class);

            schema.get("Departure")
                    .addField("delayInMinutes", int.class);

            // Bumping here makes the version-1 test below true, so one call can apply several
            // steps in a row.
            oldVersion++;
        }

        if (oldVersion == 1) {
            // Traveler is created first because Ticket's travelers list needs its schema object.
            RealmObjectSchema travelerSchema = schema.create("Traveler")
                    .addField("name", String.class);

            schema.create("Ticket")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("departDate", Date.class)
                    .addField("returnDate", Date.class)
                    .addField("from", String.class)
                    .addField("to", String.class)
                    .addField("aztecCode", String.class)
                    .addField("externalTicketId", String.class)
                    .addField("invoiceNumber", String.class)
                    .addField("price", int.class)
                    .addField("adultsCount", int.class)
                    .addField("childsCount", int.class)
                    .addRealmListField("travelers", travelerSchema);

            // Bookable must exist before Line gains its bookables list, and the returned Line
            // schema is then linked from LineRoute.
            RealmObjectSchema bookableSchema = schema.create("Bookable")
                    .addField("direction", String.class)
                    .addField("provider", String.class);
            RealmObjectSchema lineSchema = schema.get("Line")
                .addRealmListField("bookables", bookableSchema);
            schema.get("LineRoute")
                    .addField("index", int.class)
                    .addRealmObjectField("line", lineSchema);

            schema.get("StationSearch")
                    .addField("updatedAt", Date.class);

            oldVersion++;
        }

        if (oldVersion == 2) {
            schema.get("Departure")
                    .addField("directionName", String.class);

            // Route's link to Trip and its primary key are dropped first, so that no remaining
            // class still points at Trip when Trip is removed.
            schema.get("Route")
                    .removeField("trip")
                    .removePrimaryKey();

            // Removing these classes discards their stored rows; all three are created again below
            // with new fields, so old route data does not carry over.
            schema.remove("Trip");
            schema.remove("Route");
            schema.remove("RouteSegment");

            // existing rows get a random id before "id" becomes the primary key
            RealmObjectSchema lineRouteSchema = schema.get("LineRoute")
                    .addField("id", String.class)
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // randomUUID gives each existing row a distinct value, which the
                            // primary key added below requires; a constant would collide as soon
                            // as there are two rows.
                            obj.setString("id", UUID.randomUUID().toString());
                        }
                    })
                    .setNullable("id", false)
                    .addIndex("id")
                    .addPrimaryKey("id");

            // A single ArrivalDeparture class serves both the arrival and the departure links of
            // RouteSegment.
            RealmObjectSchema arrivalDeparture = schema.create("ArrivalDeparture")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addRealmObjectField("coordinate", schema.get("Coordinate"))
                    .addField("datetime", Date.class)
                    .addField("type", String.class);

            RealmObjectSchema turnByTurnSchema = schema.create("TurnByTurn")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("distance", int.class)
                    .addField("name", String.class)
                    .addField("polylineStartIndex", int.class)
                    .addField("polylineEndIndex", int.class)
                    .addField("duration", int.class)
                    .addField("description", String.class);

            // Reuses the Bookable class created in step 1 for its bookables list.
            RealmObjectSchema routeSegmentLineSchema = schema.create("RouteSegmentLine")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("externalId", String.class)
                    .addField("name", String.class)
                    .addField("transportationType", String.class)
                    .addRealmListField("bookables", schema.get("Bookable"))
                    ;

            // Integer.class makes distance and duration nullable here, unlike the int fields
            // elsewhere, which Realm stores as required. intermediateStops lists LineRoute rows,
            // which now carry the id key added above.
            RealmObjectSchema routeSegmentSchema = schema.create("RouteSegment")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("distanceInMeters", Integer.class)
                    .addField("durationInMinutes", Integer.class)
                    .addField("means", String.class)
                    .addField("subMeans", String.class)
                    .addRealmObjectField("arrival", arrivalDeparture)
                    .addRealmObjectField("departure", arrivalDeparture)
                    .addRealmListField("turnByTurn", turnByTurnSchema)
                    .addRealmListField("intermediateStops", lineRouteSchema)
                    .addRealmListField("polyline", schema.get("Coordinate"))
                    .addRealmObjectField("routeSegmentLine", routeSegmentLineSchema)
                    .addField("direction", String.class);

            // Route is rebuilt only after RouteSegment exists, because its routeSegments list
            // needs that schema.
            RealmObjectSchema routeSchema2 = schema.create("Route")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("externalId", String.class)
                    .addField("distance", int.class)
                    .addField("duration", int.class)
                    .addField("transfers", int.class)
                    .addField("transportLabel", String.class)
                    .addRealmListField("routeSegments", routeSegmentSchema)
                    .addField("journeyExternalId", String.class);

            RealmObjectSchema routeGroupSchema = schema.create("RouteGroup")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("group", String.class)
                    .addRealmListField("routes", routeSchema2);

            schema.create("RouteSearch")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("travelType", String.class)
                    .addRealmListField("resolved", routeGroupSchema)
                    ;

            //END of Route entities


            //START of Journey entities
            RealmObjectSchema journeySchema = schema.create("Journey")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("externalId", String.class)
                    .addField("distance", int.class)
                    .addField("duration", int.class)
                    .addField("transfers", int.class)
                    .addField("transportLabel", String.class)
                    .addRealmObjectField("firstMile", routeSchema2)
                    .addRealmObjectField("mainLeg", routeSchema2)
                    .addRealmObjectField("lastMile", routeSchema2);

            RealmObjectSchema journeyGroupSchema = schema.create("JourneyGroup")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("group", String.class)
                    .addField("alternativesUrl", String.class)
                    .addRealmListField("journeys", journeySchema);

            // JourneySearch links to the existing Direction class, and Direction gets a list back
            // to JourneySearch below, so JourneySearch has to be created first.
            RealmObjectSchema journeySearchSchema = schema.create("JourneySearch")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmListField("resolved", journeyGroupSchema)
                    .addRealmListField("unresolved", journeyGroupSchema)
                    .addField("arrival", Date.class)
                    .addField("departure", Date.class)
                    .addField("earlierUrl", String.class)
                    .addField("laterUrl", String.class)
                    .addRealmObjectField("direction", schema.get("Direction"))
                    .addField("travelType", String.class)
                    .addField("resultType", String.class);

            // Removing the two station id fields drops their stored values from every Direction
            // row.
            schema.get("Direction")
                    .addRealmListField("journeySearches", journeySearchSchema)
                    .removeField("fromStationId")
                    .removeField("toStationId");
            //END of Journey entities

            schema.create("Trip")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("externalId", String.class)
                    .addField("startName", String.class)
                    .addField("startDateTime", Date.class)
                    .addField("destinationName", String.class)
                    .addField("destinationDateTime", Date.class)
                    .addField("journeyExternalId", String.class);

            // Trip is created again here with a new field set after its removal above; step 3
            // extends it.
            oldVersion++;
        }

        if (oldVersion == 3) {
            // map the numeric type ids to names, then drop the id field
            schema.get("TransportationType")
                    .removePrimaryKey()
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // Worked example: a row with id 9 gets name "city_bus". Ids 1 and 5
                            // have no case of their own, so they fall to the default and become
                            // "other", as any unlisted id does.
                            switch (obj.getInt("id")) {
                                case 2:
                                    obj.setString("name", "tram");
                                    break;
                                case 3:
                                    obj.setString("name", "train");
                                    break;
                                case 4:
                                    obj.setString("name", "dial_a_ride");
                                    break;
                                case 6:
                                    obj.setString("name", "metro");
                                    break;
                                case 7:
                                    obj.setString("name", "cable_car");
                                    break;
                                case 8:
                                    obj.setString("name", "ship");
                                    break;
                                case 9:
                                    obj.setString("name", "city_bus");
                                    break;
                                case 10:
                                    obj.setString("name", "regional_bus");
                                    break;
                                case 11:
                                    obj.setString("name", "express_bus");
                                    break;
                                case 12:
                                    obj.setString("name", "city_train");
                                    break;
                                case 13:
                                    obj.setString("name", "car_train");
                                    break;
                                default:
                                    obj.setString("name", "other");
                                    break;
                            }
                        }
                    })
                    .removeField("id");

            // Called only after the existing TransportationType rows have been renamed and their
            // id field dropped.
            TransportationTypeDao.seedDefaults(realm);

            // The old id values move to externalId. While the primary key is removed, id is a
            // plain field whose value can be rewritten, and it becomes the key again once every
            // row holds a fresh UUID.
            schema.get("Ticket")
                    .addField("externalId", String.class)
                    .addField("deleted", boolean.class)
                    .removePrimaryKey()
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {
                            // The copy must come before the next line, which overwrites id.
                            obj.setString("externalId", obj.getString("id"));
                            obj.setString("id", UUID.randomUUID().toString());
                        }
                    })
                    .addPrimaryKey("id");

            // Trip here is the class recreated in step 2.
            schema.get("Trip")
                    .addField("label", String.class)
                    .addField("duration", int.class)
                    .addField("deleted", boolean.class);

            schema.create("Archive")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("earlierUrl", String.class)
                    .addField("laterUrl", String.class);

            schema.get("Station")
                    .addField("favoriteExternalId", String.class);

            schema.get("Line")
                    .addField("favoriteExternalId", String.class);
            schema.get("Direction")
                    .addField("favoriteExternalId", String.class);

            // move stored key/value entries over to the KeyValueDao
            schema.get("KeyValue")
                    .transform(new RealmObjectSchema.Function() {
                        @Override
                        public void apply(DynamicRealmObject obj) {

                            // Rows without a key are skipped. Switching on a null string would
                            // throw NullPointerException.
                            if (!hasNonNullField(obj, "key")) {
                                return;
                            }

                            // Keys not listed are ignored, and their values stay only in KeyValue.
                            switch (obj.getString("key")) {
                                case "email":
                                    if (hasNonNullField(obj, "value")) {
                                        keyValueDao.setEmail(obj.getString("value"));
                                    }
                                    break;
                                case "install_id":
                                    if (hasNonNullField(obj, "value")) {
                                        keyValueDao.setInstallId(obj.getString("value"));
                                    }
                                    break;
                                case "session_token":
                                    if (hasNonNullField(obj, "value")) {
                                        keyValueDao.setSessionToken(obj.getString("value"));
                                    }
                                    break;
                                case "starts":
                                    if (hasNonNullField(obj, "value")) {
                                        // A value that is not a decimal int makes parseInt throw
                                        // NumberFormatException, which escapes migrate and stops
                                        // the migration.
                                        keyValueDao.setStarts(Integer.parseInt(obj.getString("value")));
                                    }
                                    break;
                                case "time_toggle":
                                    if (hasNonNullField(obj, "value")) {
                                        // parseBoolean returns true only for "true", ignoring
                                        // case; any other text, such as "yes" or "1", stores
                                        // false.
                                        keyValueDao.setTimeToggle(Boolean.parseBoolean(obj.getString("value")));
                                    }
                                    break;
                            }
                        }
                    });

            // The KeyValue class itself is kept; only its values are copied out.
            oldVersion++;
        }

        // Adds a createdAt date to each listed class. For classes that already exist, old rows get
        // no value from this step.
        if (oldVersion == 4) {
            schema.get("Archive")
                    .addField("createdAt", Date.class);
            schema.get("ArrivalDeparture")
                    .addField("createdAt", Date.class);
            schema.get("Departure")
                    .addField("createdAt", Date.class);
            schema.get("Direction")
                    .addField("createdAt", Date.class);
            schema.get("Journey")
                    .addField("createdAt", Date.class);
            schema.get("JourneyGroup")
                    .addField("createdAt", Date.class);
            schema.get("JourneySearch")
                    .addField("createdAt", Date.class);
            schema.get("Line")
                    .addField("createdAt", Date.class);
            schema.get("LineRoute")
                    .addField("createdAt", Date.class);
            schema.get("Route")
                    .addField("createdAt", Date.class);
            schema.get("RouteGroup")
                    .addField("createdAt", Date.class);
            schema.get("RouteSearch")
                    .addField("createdAt", Date.class);
            schema.get("RouteSegment")
                    .addField("createdAt", Date.class);
            schema.get("RouteSegmentLine")
                    .addField("createdAt", Date.class);
            schema.get("Station")
                    .addField("createdAt", Date.class);
            // Renaming rather than adding keeps the updatedAt values recorded since step 1 as
            // createdAt.
            schema.get("StationSearch")
                    .renameField("updatedAt", "createdAt");
            schema.get("Ticket")
                    .addField("createdAt", Date.class);
            schema.get("Trip")
                    .addField("createdAt", Date.class);
            schema.get("TurnByTurn")
                    .addField("createdAt", Date.class);

            oldVersion++;
        }

        if (oldVersion == 5) {
            // Location is linked from the Car2Go data below and later from RealmQuickLink in step
            // 13.
            RealmObjectSchema locationSchema = schema.create("Location")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("externalId", String.class)
                    .addField("name", String.class)
                    .addField("type", String.class)
                    .addRealmObjectField("coordinate", schema.get("Coordinate"))
                    .addField("createdAt", Date.class);

            // Integer.class leaves fuel nullable, so a missing fuel level is distinct from 0.
            RealmObjectSchema routeSegmentBookableCar2GoDataSchema = schema.create("RouteSegmentBookableCar2GoData")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("fuel", Integer.class)
                    .addField("vin", String.class)
                    .addField("numberPlate", String.class)
                    .addRealmObjectField("location", locationSchema)
                    .addField("createdAt", Date.class);

            schema.create("Membership")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("externalId", String.class)
                    .addField("membershipLabel", String.class)
                    .addField("token", String.class)
                    .addField("tokenSecret", String.class)
                    .addField("createdAt", Date.class);

            RealmObjectSchema bookingSchema = schema.create("Booking")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("externalId", String.class)
                    .addField("start", Date.class)
                    .addField("expires", Date.class)
                    .addField("locationName", String.class)
                    .addField("provider", String.class)
                    .addField("routeId", String.class)
                    .addField("tripId", String.class)
                    .addField("deleted", boolean.class)
                    .addField("createdAt", Date.class);

            // Booking and the Car2Go data class are created above because this class links to
            // both.
            RealmObjectSchema routeSegmentBookableSchema = schema.create("RouteSegmentBookable")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("booking", bookingSchema)
                    .addRealmObjectField("routeSegmentBookableCar2GoData", routeSegmentBookableCar2GoDataSchema)
                    .addField("from", Date.class)
                    .addField("membershipRequired", boolean.class)
                    .addField("routeExternalId", String.class)
                    .addField("status", String.class)
                    .addField("to", Date.class)
                    .addField("provider", String.class)
                    .addField("createdAt", Date.class);

            // Each RouteSegment can now point to at most one bookable.
            schema.get("RouteSegment")
                    .addRealmObjectField("routeSegmentBookable", routeSegmentBookableSchema);

            schema.get("Station")
                    .addField("departuresLoaded", boolean.class);

            oldVersion++;
        }

        if (oldVersion == 6) {
            // Each contains check lets the step skip a class already in the schema instead of
            // failing on a second create.
            if (!schema.contains("RouteSegmentBookableWestbahnData")) {
                RealmObjectSchema routeSegmentBookableWestbahnDataSchema = schema.create("RouteSegmentBookableWestbahnData")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("url", String.class)
                        .addField("createdAt", Date.class);

                schema.get("RouteSegmentBookable")
                        .addRealmObjectField("routeSegmentBookableWestbahnData", routeSegmentBookableWestbahnDataSchema);
            }

            if (!schema.contains("RouteSegmentBookableTaxiData")) {
                RealmObjectSchema routeSegmentBookableTaxiDataSchema = schema.create("RouteSegmentBookableTaxiData")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("name", String.class)
                        .addField("phone", String.class)
                        .addField("createdAt", Date.class);

                schema.get("RouteSegmentBookable")
                        .addRealmObjectField("routeSegmentBookableTaxiData", routeSegmentBookableTaxiDataSchema);

                // The two transportLabelName fields are added only when the taxi class was
                // missing, so they share that guard.
                schema.get("Journey")
                        .addField("transportLabelName", String.class);
                schema.get("Route")
                        .addField("transportLabelName", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 7) {
            // The hasField checks in steps 7 and 8 skip fields the schema already has, so these
            // steps do not fail when the fields are present.
            if(!schema.get("Journey").hasField("hash")) {
                schema.get("Journey")
                        .addField("hash", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 8) {
            if (!schema.get("Station").hasField("lines")) {
                schema.get("Station")
                        .addRealmListField("lines", schema.get("Line"));
            }

            if (!schema.get("Station").hasField("isSelected")) {
                schema.get("Station")
                        .addField("isSelected", boolean.class);
            }

            oldVersion++;
        }

        // This block never bumps oldVersion, so the version-9 block below still runs. It only
        // tightens isSelected when that field is still nullable.
        if (oldVersion >= 8) {
            if (schema.get("Station").isNullable("isSelected")) {
                schema.get("Station")
                        .setNullable("isSelected", false);
            }
        }

        if (oldVersion == 9) {
            schema.get("Station")
                    .addField("lastUsed", Date.class);
            schema.get("Direction")
                    .addField("deleted", boolean.class);

            oldVersion++;
        }

        if (oldVersion == 10) {
            // RouteSegmentBookableTaxiData exists by now, either created in step 6 or already
            // present then.
            schema.get("RouteSegmentBookableTaxiData")
                    .addField("preorderTimeMins", int.class)
                    .addField("info", String.class)
                    .addField("nextChangeEvent", String.class)
                    .addField("nextChangeDateTime", Date.class);

            oldVersion++;
        }

        // The double fields are boxed and therefore nullable, while the int and boolean fields are
        // required.
        if (oldVersion == 11) {
            schema.create("SelectedSearchResult")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("createdAt", Date.class)
                    .addField("externalId", String.class)
                    .addField("addressType", int.class)
                    .addField("title", String.class)
                    .addField("subtitle", String.class)
                    .addField("distance", int.class)
                    .addField("latitude", Double.class)
                    .addField("longitude", Double.class)
                    .addField("usedAt", Date.class)
                    .addField("subAddressType", int.class)
                    .addField("hasSubTypes", boolean.class)
                    ;

            oldVersion++;
        }

        if (oldVersion == 12) {
            RealmObjectSchema selectedSearchResultSchema = schema.get("SelectedSearchResult");
            // These guards add the key and fields only if the version-11 schema lacks them, so a
            // schema that already has them passes unchanged.
            if (!selectedSearchResultSchema.hasPrimaryKey()) {
                selectedSearchResultSchema.addPrimaryKey("id");
            }
            if (!selectedSearchResultSchema.hasField("subAddressType")) {
                selectedSearchResultSchema.addField("subAddressType", int.class);
            }
            if (!selectedSearchResultSchema.hasField("hasSubTypes")) {
                selectedSearchResultSchema.addField("hasSubTypes", boolean.class);
            }

            RealmObjectSchema directionSchema = schema.get("Direction");
            // Precondition: Direction already has an id field whose stored values are distinct,
            // because a primary key must be unique across all rows.
            directionSchema.addPrimaryKey("id");

            oldVersion++;
        }

        if (oldVersion == 13) {

            // Links the Location class created in step 5.
            schema.create("RealmQuickLink")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("createdAt", Date.class)
                    .addField("externalId", String.class)
                    .addField("externalCreatedAt", Date.class)
                    .addField("iconType", String.class)
                    .addField("label", String.class)
                    .addRealmObjectField("location", schema.get("Location"))
                    .addField("updated", Date.class)
                    ;

            // The bump comes before the Departure change, yet that change still belongs to step
            // 13; the version-14 block is tested only after this block ends.
            oldVersion++;

            schema.get("Departure")
                    .addField("routeRequestUrl", String.class)
            ;

        }

        if (oldVersion == 14) {

            schema.get("RealmQuickLink")
                    .addField("markedForDelete", boolean.class)
            ;

            oldVersion++;
        }

        if (oldVersion == 15) {

            schema.get("RouteSegment")
                    .addField("encodedPolyLine", String.class)
            ;

            // Pricing has no primary key, and both Journey and Route below link to it.
            RealmObjectSchema pricingSchema = schema.create("Pricing")
                    .addField("price", String.class)
                    .addField("estimated", boolean.class)
                    .addField("info", String.class);

            schema.get("Journey")
                    .addRealmObjectField("pricing", pricingSchema)
            ;
            schema.get("Route")
                    .addRealmObjectField("pricing", pricingSchema)
            ;

            oldVersion++;
        }
    }

    /**
     * hasField is checked first, so isNull is only asked about a field the object actually has.
     */
    private boolean hasNonNullField(final DynamicRealmObject obj, final String field) {
        return obj.hasField(field) && !obj.isNull(field);
    }


    /**
     * Any two Migration instances compare equal whatever dao they hold, and hashCode returns one
     * class-wide value, which keeps the equals and hashCode contract consistent.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Migration;
    }

    @Override
    public int hashCode() {
        return Migration.class.hashCode();
    }
}
