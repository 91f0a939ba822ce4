/*
 * Describes the store's schema in code and hands it to ObjectBox. getModel writes three entities,
 * with their property IDs, types and flags, into the model bytes. builder() passes those bytes to
 * a BoxStoreBuilder and registers each entity's _ info class, which supplies the cursor factory
 * and ID getter for that entity. Each lastXxxId call names the highest ID and UID used below it,
 * so a new entity or property must take the next number and raise the matching last value. DataSet
 * opens the store from builder() on first use.
 */
package com.renvenia.shyitiku.box;

import com.renvenia.shyitiku.bean.VideoPosition_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Starting point for working with the ObjectBox store of the app: builder() gives a BoxStoreBuilder
 * holding the model of VideoPosition (entity 1), DownloadInfo (2) and TeacherInfo (3). Entity and
 * property IDs are those of the _ classes; the UIDs below identify them in the store file and must
 * stay fixed once a store was written. TeacherInfo's ID is assigned by the app.
 */
public class MyObjectBox {

    /**
     * The model bytes go into the constructor first; each entity(...) call then adds the runtime
     * side of one model entity, so the three calls must match the three entities built in
     * getModel.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(VideoPosition_.__INSTANCE);
        builder.entity(DownloadInfo_.__INSTANCE);
        builder.entity(TeacherInfo_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The highest entity ID is 3 (TeacherInfo); the UID repeats the one on TeacherInfo's own
        // id(...) call.
        modelBuilder.lastEntityId(3, 975355823320705026L);
        // No entity declares an index or a relation, so both counters stay at zero.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        buildEntityVideoPosition(modelBuilder);
        buildEntityDownloadInfo(modelBuilder);
        buildEntityTeacherInfo(modelBuilder);

        // The finished model goes out as a byte array, which the BoxStoreBuilder constructor
        // takes.
        return modelBuilder.build();
    }

    private static void buildEntityVideoPosition(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("VideoPosition");
        // lastPropertyId(4, ...) repeats the ID and UID of isPlayCompleted, the highest property
        // of this entity.
        entityBuilder.id(1, 8589667754082263720L).lastPropertyId(4, 1505687359938947084L);
        // USE_NO_ARG_CONSTRUCTOR makes reads create the object with its empty constructor and set
        // fields afterwards; TeacherInfo has such a constructor.
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // The ID flag marks this Long as the primary key; without ID_SELF_ASSIGNABLE the store
        // assigns it on put.
        entityBuilder.property("id", PropertyType.Long).id(1, 1236216871174384108L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("videoId", PropertyType.String).id(2, 8629635974160046398L);
        // NOT_NULL goes on the Int, Long and Bool properties; the String properties have no flag
        // and may be missing from a row.
        entityBuilder.property("position", PropertyType.Int).id(3, 703454610189608491L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("isPlayCompleted", PropertyType.Bool).id(4, 1505687359938947084L)
                .flags(PropertyFlags.NOT_NULL);

        entityBuilder.entityDone();
    }

    private static void buildEntityDownloadInfo(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("DownloadInfo");
        // The highest property ID is 24 (teacherName); IDs follow the order properties were added,
        // not the order listed, so IDs 18 to 24 appear before title (3).
        entityBuilder.id(2, 1209606245128079614L).lastPropertyId(24, 7239035626618712995L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 3858122233894451615L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("userId", PropertyType.String).id(18, 2349852450758199316L);
        entityBuilder.property("videoId", PropertyType.String).id(2, 3730709895333938730L);
        entityBuilder.property("duration", PropertyType.String).id(19, 109367346998645906L);
        entityBuilder.property("courseId", PropertyType.String).id(20, 3077010076722339121L);
        entityBuilder.property("courseName", PropertyType.String).id(21, 3796800156245742107L);
        entityBuilder.property("teacherId", PropertyType.String).id(22, 1101318138009963732L);
        entityBuilder.property("zjName", PropertyType.String).id(23, 8587167347146067890L);
        entityBuilder.property("teacherName", PropertyType.String).id(24, 7239035626618712995L);
        entityBuilder.property("title", PropertyType.String).id(3, 2621911883983693864L);
        entityBuilder.property("format", PropertyType.String).id(4, 5758364914442753880L);
        entityBuilder.property("downloadMode", PropertyType.Int).id(5, 1858977602162881288L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("videoCover", PropertyType.String).id(6, 7586990424349326660L);
        entityBuilder.property("start", PropertyType.Long).id(7, 4383009886471405224L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("end", PropertyType.Long).id(8, 8647812999376802040L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("status", PropertyType.Int).id(9, 573118498013562571L)
                .flags(PropertyFlags.NOT_NULL);
        // createTime is a Date with no NOT_NULL flag, so a row may lack it.
        entityBuilder.property("createTime", PropertyType.Date).id(10, 1617159083353976402L);
        entityBuilder.property("definition", PropertyType.Int).id(11, 6762751991543636887L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("firstSubtitleStatus", PropertyType.Int).id(12, 2704411510560749416L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("secondSubtitleStatus", PropertyType.Int).id(13, 4372631364848252321L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("subtitleNum", PropertyType.Int).id(14, 4796820023085706424L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("logoPath", PropertyType.String).id(15, 6075612232338689572L);
        entityBuilder.property("subtitleModel", PropertyType.Int).id(16, 1636181558381363687L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("marqueeData", PropertyType.String).id(17, 7126084183392418943L);

        entityBuilder.entityDone();
    }

    private static void buildEntityTeacherInfo(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("TeacherInfo");
        entityBuilder.id(3, 975355823320705026L).lastPropertyId(7, 6955882024865931485L);
        entityBuilder.flags(io.objectbox.model.EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // ID_SELF_ASSIGNABLE keeps the id the app sets on put instead of a store-assigned one;
        // DataSet derives it from course, year and user.
        entityBuilder.property("id", PropertyType.Long).id(1, 7415108446197629822L)
                .flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("teacherId", PropertyType.String).id(2, 7709158106076036809L);
        entityBuilder.property("teacherName", PropertyType.String).id(3, 4511794500803227694L);
        entityBuilder.property("courseId", PropertyType.String).id(4, 5790396217753672448L);
        entityBuilder.property("courseName", PropertyType.String).id(5, 3438810222914214956L);
        entityBuilder.property("vodeoId", PropertyType.String).id(6, 7090140788616477166L);
        entityBuilder.property("userId", PropertyType.String).id(7, 6955882024865931485L);

        entityBuilder.entityDone();
    }
}
