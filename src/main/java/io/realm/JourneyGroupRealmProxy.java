/*
 * Maps the JourneyGroup model onto a Realm table named "class_JourneyGroup" with five columns: id,
 * group, alternativesUrl, journeys (a list linking to class_Journey) and createdAt. Static methods
 * create the schema and table, or check an existing table and return a JourneyGroupColumnInfo that
 * holds each column's index. Instances reach their row through a ProxyState, which is built from
 * the context returned by BaseRealm.h.get(), and use those indices to read and write it.
 * copyOrUpdate chooses between copy and updateExisting, and both share a cache map so each source
 * object ends up as one managed object; Journey items are reused from that cache or passed to
 * JourneyRealmProxy. equals and hashCode look only at the realm name, table name and row index.
 */
package io.realm;

import at.mobility.data.realm.model.Journey;
import at.mobility.data.realm.model.JourneyGroup;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JourneyGroupRealmProxy extends JourneyGroup
        implements JourneyGroupRealmProxyInterface, RealmObjectProxy {
    
    /**
     * Holds the column position of each of the five JourneyGroup fields, found by name when it is
     * built. The copy methods and a(ColumnInfo) keep the five index fields in line with the map
     * handed to the base class.
     */
    static final class JourneyGroupColumnInfo extends ColumnInfo implements Cloneable
    {
        /**
         * Each index is a column position in the table it was built from. The accessors and
         * validateTable use these positions instead of field names, so they are only valid for
         * that table.
         */
        public long idIndex;
        public long groupIndex;
        public long alternativesUrlIndex;
        public long journeysIndex;
        public long createdAtIndex;
        
        /**
         * b() and clone() both go through duplicate(), so every copy comes from the base class's
         * b() and is cast back to JourneyGroupColumnInfo.
         */
        @Override
        public ColumnInfo b()
        {
            return duplicate();
        }
        
        @Override
        public Object clone() throws CloneNotSupportedException
        {
            return duplicate();
        }
        
        /**
         * Looks up each field with a(realmPath, table, "JourneyGroup", name) and stores the result
         * both in its own field and under the field name in a map sized for the five entries.
         */
        JourneyGroupColumnInfo(String realmPath, Table table)
        {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            
            //  Identifier
            this.idIndex = a(realmPath, table, "JourneyGroup", "id");
            indicesMap.put("id", this.idIndex);
            
            //  Group
            this.groupIndex = a(realmPath, table, "JourneyGroup", "group");
            indicesMap.put("group", this.groupIndex);
    
            //  Alternatives URL
            this.alternativesUrlIndex = a(realmPath, table, "JourneyGroup", "alternativesUrl");
            indicesMap.put("alternativesUrl", this.alternativesUrlIndex);
            
            //  List of journeys
            this.journeysIndex = a(realmPath, table, "JourneyGroup", "journeys");
            indicesMap.put("journeys", this.journeysIndex);
    
            //  Creation date
            this.createdAtIndex = a(realmPath, table, "JourneyGroup", "createdAt");
            indicesMap.put("createdAt", this.createdAtIndex);
            
            // The map is passed to the inherited a(Map) only after all five lookups, so it holds
            // every field name with its position.
            a(indicesMap);
        }
        
        /**
         * Copies all five indices from another column info, then calls a with src1.c(), as the
         * constructor does with its own map. The cast throws ClassCastException if src is any
         * other ColumnInfo subclass.
         */
        @Override
        public final void a(ColumnInfo src)
        {
            final JourneyGroupColumnInfo src1 = (JourneyGroupColumnInfo) src;
            this.idIndex = src1.idIndex;
            this.groupIndex = src1.groupIndex;
            this.alternativesUrlIndex = src1.alternativesUrlIndex;
            this.journeysIndex = src1.journeysIndex;
            this.createdAtIndex = src1.createdAtIndex;
            
            a(src1.c());
        }
        
        //  Copy of this column info made by the base class
        public final JourneyGroupColumnInfo duplicate()
        {
            return (JourneyGroupColumnInfo) super.b();
        }
    }
    
    /**
     * Set in initialize from the context's c(). Every getter and setter takes its column positions
     * from here.
     */
    private JourneyGroupColumnInfo columnInfo;
    /**
     * Null until initialize runs, which is why each accessor checks it before doing anything else.
     */
    private ProxyState<JourneyGroup> proxyState;
    /**
     * Filled on the first getJourneys call and returned unchanged by every later call, so callers
     * share one list object per proxy.
     */
    private RealmList<Journey> journeys2;
    
    /**
     * The five field names in the order the table declares its columns, wrapped so that add or
     * remove on the list throws.
     */
    private static final List<String> fieldNames;
    
    static
    {
        final List<String> names = new ArrayList<String>();
        
        names.add("id");
        names.add("group");
        names.add("alternativesUrl");
        names.add("journeys");
        names.add("createdAt");
        
        fieldNames = Collections.unmodifiableList(names);
    }
    
    /**
     * A new instance has no proxyState yet, because the field has no initializer. initialize
     * therefore always runs here, before h() is called on the new state.
     */
    JourneyGroupRealmProxy()
    {
        if (this.proxyState == null)
        {
            this.initialize();
        }
        
        this.proxyState
                .h();
    }
    
    /**
     * Takes the context from BaseRealm.h.get() and casts its c() to this column info; the cast
     * throws if the context carries another model's column info. The ProxyState must exist before
     * the four a(...) calls, which hand it the context's a(), b(), d() and e() in that order.
     */
    private void initialize()
    {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (JourneyGroupColumnInfo) context.c();
        this.proxyState = new ProxyState<JourneyGroup>(JourneyGroup.class, this);
        
        this.proxyState
                .a(context
                        .a());
        
        this.proxyState
                .a(context
                        .b());
        
        this.proxyState
                .a(context
                        .d());
        
        this.proxyState
                .a(context
                        .e());
    }
    
    /**
     * Like every getter here, this initializes if needed and calls a().e() on the state before any
     * read. The value is then read with k at idIndex from the Row returned by b().
     */
    @Override
    public String getId()
    {
        if (this.proxyState == null)
        {
            this.initialize();
        }
        
        this.proxyState
                .a()
                .e();
        
        return this.proxyState
                .b()
                .k(this.columnInfo.idIndex);
    }
    
    /**
     * Follows the same steps as getId, but reads at groupIndex.
     */
    @Override
    public String getGroup()
    {
        if (this.proxyState == null)
        {
            this.initialize();
        }
        
        this.proxyState
                .a()
                .e();
        
        return this.proxyState
                .b()
                .k(this.columnInfo.groupIndex);
    }
    
    /**
     * g() selects one of two write paths. When g() is false, a().e() runs and the Row from b() is
     * written directly. When g() is true, the write only happens if c() is also true, and it goes
     * through the row's v_() with the row position from row.c() and a trailing true. If g() is
     * true and c() is false, the call writes nothing.
     */
    @Override
    public void setGroup(final String value)
    {
        if (this.proxyState == null)
        {
            this.initialize();
        }
        
        if (!this.proxyState
                .g())
        {
            this.proxyState
                    .a()
                    .e();
            
            // A null value uses the one-argument c(index) call instead of a(index, value), so null
            // never reaches the string write.
            if (value == null)
            {
                this.proxyState
                        .b()
                        .c(this.columnInfo.groupIndex);
            }
            else
            {
                this.proxyState
                        .b()
                        .a(this.columnInfo.groupIndex, value);
            }
        }
        else if (this.proxyState
                .c())
        {
            // This branch is reached only when both g() and c() are true. The value is written
            // through the object from v_() at this row's position, not through the Row itself.
            final Row row = this.proxyState
                    .b();
            
            if (value == null)
            {
                row
                        .v_()
                        .a(this.columnInfo.groupIndex, row
                                .c(), true);
            }
            else
            {
                row
                        .v_()
                        .a(this.columnInfo.groupIndex, row
                                .c(), value, true);
            }
        }
    }
    
    @Override
    public String getAlternativesUrl()
    {
        if (this.proxyState == null)
        {
            this.initialize();
        }
        
        this.proxyState
                .a()
                .e();
        
        return this.proxyState
                .b()
                .k(this.columnInfo.alternativesUrlIndex);
    }
    
    /**
     * Uses the same two write paths and the same null handling as setGroup, applied to
     * alternativesUrlIndex.
     */
    @Override
    public void setAlternativesUrl(final String value)
    {
        if (this.proxyState == null)
        {
            this.initialize();
        }
        
        if (!this.proxyState
                .g())
        {
            this.proxyState
                    .a()
                    .e();
            
            if (value == null)
            {
                this.proxyState
                        .b()
                        .c(this.columnInfo.alternativesUrlIndex);
            }
            else
            {
                this.proxyState
                        .b()
                        .a(this.columnInfo.alternativesUrlIndex, value);
            }
        }
        else if (this.proxyState
                .c())
        {
            final Row row = this.proxyState
                    .b();
            
            if (value == null)
            {
                row
                        .v_()
                        .a(this.columnInfo.alternativesUrlIndex, row
                                .c(), true);
            }
            else
            {
                row
                        .v_()
                        .a(this.columnInfo.alternativesUrlIndex, row
                                .c(), value, true);
            }
        }
    }
    
    /**
     * The check on a().e() runs on every call, even when the cached list is returned. The first
     * call builds the RealmList from the LinkView at journeysIndex, bound to Journey.class and the
     * state's a(). Later calls reuse that list, so changes made to the link column elsewhere are
     * read through the same list object.
     */
    @Override
    public RealmList<Journey> getJourneys()
    {
        if (this.proxyState == null)
        {
            this.initialize();
        }
        
        this.proxyState
                .a()
                .e();
        
        if (this.journeys2 != null)
        {
            return this.journeys2;
        }
        else
        {
            final LinkView linkView = this.proxyState
                    .b()
                    .n(this.columnInfo.journeysIndex);
            
            this.journeys2 = new RealmList<Journey>(
                    Journey.class, linkView,
                    this.proxyState
                            .a());
            
            return this.journeys2;
        }
    }
    
    /**
     * Unlike the string getters, this first asks the row's b(createdAtIndex) whether to return
     * null and reads the Date with j only when that is false.
     */
    @Override
    public Date getCreatedAt()
    {
        if (this.proxyState == null)
        {
            this.initialize();
        }
        
        this.proxyState
                .a()
                .e();
        
        if (this.proxyState
                .b()
                .b(this.columnInfo.createdAtIndex))
        {
            return null;
        }
        else
        {
            return this.proxyState
                    .b()
                    .j(this.columnInfo.createdAtIndex);
        }
    }
    
    /**
     * Uses the same two write paths as setGroup. Here null goes to c(createdAtIndex) and a Date
     * goes to the Date overload of a.
     */
    @Override
    public void setCreatedAt(final Date value)
    {
        if (this.proxyState == null)
        {
            this.initialize();
        }
        
        if (!this.proxyState
                .g())
        {
            this.proxyState
                    .a()
                    .e();
            
            if (value == null)
            {
                this.proxyState
                        .b()
                        .c(this.columnInfo.createdAtIndex);
            }
            else
            {
                this.proxyState
                        .b()
                        .a(this.columnInfo.createdAtIndex, value);
            }
        }
        else if (this.proxyState
                .c())
        {
            final Row row = this.proxyState
                    .b();
            
            if (value == null)
            {
                row
                        .v_()
                        .a(this.columnInfo.createdAtIndex, row
                                .c(), true);
            }
            else
            {
                row
                        .v_()
                        .a(this.columnInfo.createdAtIndex, row
                                .c(), value, true);
            }
        }
    }
    
    /**
     * Returns the existing JourneyGroup schema when realmSchema.d reports one. Otherwise it builds
     * the schema: id is a STRING property with three true flags, and group, alternativesUrl and
     * createdAt have all flags false.
     */
    public static RealmObjectSchema createSchema(final RealmSchema realmSchema)
    {
        final RealmObjectSchema realmObjectSchema;
        
        if (!realmSchema
                .d("JourneyGroup"))
        {
            realmObjectSchema = realmSchema
                    .b("JourneyGroup");
            
            realmObjectSchema
                    .a(new Property("id", RealmFieldType.STRING, true, true, true));
            
            realmObjectSchema
                    .a(new Property("group", RealmFieldType.STRING, false, false, false));
            
            realmObjectSchema
                    .a(new Property("alternativesUrl", RealmFieldType.STRING, false, false, false));
            
            // The Journey schema must exist first, because the journeys LIST property takes
            // realmSchema.a("Journey") as its target.
            if (!realmSchema
                    .d("Journey"))
            {
                JourneyRealmProxy.createRealmObjectSchema(realmSchema);
            }
            
            realmObjectSchema
                    .a(new Property("journeys", RealmFieldType.LIST, realmSchema
                            .a("Journey")));
            
            realmObjectSchema
                    .a(new Property("createdAt", RealmFieldType.DATE, false, false, false));
        }
        else
        {
            realmObjectSchema = realmSchema
                    .a("JourneyGroup");
        }
        
        return realmObjectSchema;
    }
    
    /**
     * Creates class_JourneyGroup when sharedRealm.a reports it absent. id is added with flag
     * false; group, alternativesUrl and createdAt with flag true; journeys as a LIST column that
     * links to class_Journey. An existing table is returned as it is, and its columns are not
     * checked here.
     */
    public static Table createTable(final SharedRealm sharedRealm)
    {
        final Table table;
        
        if (!sharedRealm
                .a("class_JourneyGroup"))
        {
            table = sharedRealm
                    .b("class_JourneyGroup");
            
            table
                    .a(RealmFieldType.STRING, "id", false);
            
            table
                    .a(RealmFieldType.STRING, "group", true);
            
            table
                    .a(RealmFieldType.STRING, "alternativesUrl", true);
            
            // The journeys column needs the class_Journey table as its link target, so that table
            // is created first if it is missing.
            if (!sharedRealm
                    .a("class_Journey"))
            {
                JourneyRealmProxy.createTable(sharedRealm);
            }
            
            table
                    .a(RealmFieldType.LIST, "journeys", sharedRealm
                            .b("class_Journey"));
            
            table
                    .a(RealmFieldType.DATE, "createdAt", true);
            
            // Runs after every column has been added. l takes the position that a("id") returns,
            // so the id column must already exist at this point.
            table
                    .l(table
                            .a("id"));
            
            table
                    .b("id");
        }
        else
        {
            table = sharedRealm
                    .b("class_JourneyGroup");
        }
        
        return table;
    }
    
    /**
     * Compares an existing class_JourneyGroup with the five expected fields and stops at the first
     * mismatch. Most checks throw RealmMigrationNeededException with sharedRealm.i() as the first
     * argument; a failed null check on id throws IllegalStateException instead. If every check
     * passes, it returns the column info the checks were based on.
     */
    public static JourneyGroupColumnInfo validateTable(final SharedRealm sharedRealm, final boolean allowExtraColumns)
    {
        if (!sharedRealm
                .a("class_JourneyGroup"))
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "The 'JourneyGroup' class is missing from the schema for this Realm.");
        }
    
        final Table table = sharedRealm
                .b("class_JourneyGroup");
        final long columnCount = table
                .f();
        
        // Fewer than five columns always throws. More than five depends on the flag. Example: with
        // 6 columns and allowExtraColumns true, the message "expected 5 but was 6" goes to
        // RealmLog.b and checking continues; with the flag false, the same text is thrown.
        if (columnCount != 5L)
        {
            if (columnCount < 5L)
            {
                throw new RealmMigrationNeededException(sharedRealm
                        .i(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            
            if (allowExtraColumns)
            {
                RealmLog
                     .b("Field count is more than expected - expected 5 but was %1$d", columnCount);
            }
            else
            {
                throw new RealmMigrationNeededException(sharedRealm
                        .i(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        
        // Records the name from e(i) and the type from f(i) for every column, extra columns
        // included, so the checks below find fields by name rather than by position.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        
        for (long i = 0; i < columnCount; i++)
        {
            columnTypes
                    .put(table
                            .e(i), table
                            .f(i));
        }
    
        // Built before the field checks, because the primary key, null and link checks need its
        // indices. Its constructor looks up every field by name.
        final JourneyGroupColumnInfo columnInfo = new JourneyGroupColumnInfo(sharedRealm
                .i(), table);
    
        // The primary key is checked in two steps: table.i() must be true, and h() must equal
        // idIndex. When the second step fails, the message names the column found at h() through
        // e(h()).
        if (!table
                .i())
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Primary key not defined for field 'id' in existing Realm file. " +
                    "@PrimaryKey was added.");
        }
    
        if (table
                .h() != columnInfo.idIndex)
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Primary Key annotation definition was changed, from field " + table
                    .e(table
                            .h()) + " to field id");
        }
    
        if (!columnTypes
                .containsKey("id"))
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Missing field 'id' in existing Realm file. Either remove field or " +
                    "migrate using io.realm.internal.Table.addColumn().");
        }
    
        if (columnTypes
                .get("id") != RealmFieldType.STRING)
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
    
        // This check throws IllegalStateException rather than a migration exception, and only when
        // b(idIndex) is true and p(idIndex) is not -1.
        if (table
                .b(columnInfo.idIndex) && table
                .p(columnInfo.idIndex) != -1)
        {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
    
        // n() is given the position from a("id"), not columnInfo.idIndex. After the h() check
        // above, both point to the same column.
        if (!table
                .n(table
                        .a("id")))
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Index not defined for field 'id' in existing Realm file. Either set " +
                    "@Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
    
        if (!columnTypes
                .containsKey("group"))
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Missing field 'group' in existing Realm file. Either remove field or " +
                    "migrate using io.realm.internal.Table.addColumn().");
        }
    
        if (columnTypes
                .get("group") != RealmFieldType.STRING)
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Invalid type 'String' for field 'group' in existing Realm file.");
        }
    
        // group, alternativesUrl and createdAt each fail when b(index) returns false, which is the
        // same call the id check above uses.
        if (!table
                .b(columnInfo.groupIndex))
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Field 'group' is required. Either set @Required to field 'group' " +
                    "or migrate using RealmObjectSchema.setNullable().");
        }
    
        if (!columnTypes
                .containsKey("alternativesUrl"))
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Missing field 'alternativesUrl' in existing Realm file. Either remove f" +
                    "ield or migrate using io.realm.internal.Table.addColumn().");
        }
    
        if (columnTypes
                .get("alternativesUrl") != RealmFieldType.STRING)
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Invalid type 'String' for field 'alternativesUrl' in existing Realm " +
                    "file.");
        }
    
        if (!table
                .b(columnInfo.alternativesUrlIndex))
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Field 'alternativesUrl' is required. Either set @Required to field 'a" +
                    "lternativesUrl' or migrate using RealmObjectSchema.setNullable().");
        }
    
        // Besides having type LIST, journeys needs class_Journey to exist and
        // h(journeysIndex).a(journeyTable) to be true. The failure message shows the names from
        // h(journeysIndex).m() and journeyTable.m().
        if (!columnTypes
                .containsKey("journeys"))
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Missing field 'journeys'");
        }
    
        if (columnTypes
                .get("journeys") != RealmFieldType.LIST)
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Invalid type 'Journey' for field 'journeys'");
        }
    
        if (!sharedRealm
                .a("class_Journey"))
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Missing class 'class_Journey' for field 'journeys'");
        }
        
        final Table journeyTable = sharedRealm
                .b("class_Journey");
        
        if (!table
                .h(columnInfo.journeysIndex)
                .a(journeyTable))
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Invalid RealmList type for field 'journeys': '" + table
                    .h(columnInfo.journeysIndex)
                    .m() + "' expected - was '" + journeyTable
                    .m() + "'");
        }
    
        if (!columnTypes
                .containsKey("createdAt"))
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Missing field 'createdAt' in existing Realm file. Either remove field " +
                    "or migrate using io.realm.internal.Table.addColumn().");
        }
    
        if (columnTypes
                .get("createdAt") != RealmFieldType.DATE)
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Invalid type 'Date' for field 'createdAt' in existing Realm file.");
        }
    
        if (!table
                .b(columnInfo.createdAtIndex))
        {
            throw new RealmMigrationNeededException(sharedRealm
                    .i(), "Field 'createdAt' is required. Either set @Required to field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        
        return columnInfo;
    }
    
    /**
     * The same name that createTable and validateTable use for this table.
     */
    public static String getTableName()
    {
        return "class_JourneyGroup";
    }
    
    /**
     * Three outcomes come first for a proxy source. If its realm's c differs from realm.c, it
     * throws. If its realm's g() equals realm.g(), the object is returned unchanged. Anything
     * else, including an object that is not a proxy, goes on. A cached result for the same source
     * is returned next. After that, update together with an existing id picks updateExisting;
     * every other case goes to copy.
     */
    public static JourneyGroup copyOrUpdate(final Realm realm, final JourneyGroup object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache)
    {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object)
                .t_()
                .a() != null && ((RealmObjectProxy) object)
                .t_()
                .a().c != realm.c)
        {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        else if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object)
                .t_()
                .a() != null && ((RealmObjectProxy) object)
                .t_()
                .a()
                .g()
                .equals(realm
                        .g()))
        {
            return object;
        }
        else
        {
            final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
            
            final Object proxy = cache
                    .get(object);
            
            if (proxy != null)
            {
                return (JourneyGroup) proxy;
            }
            else
            {
                JourneyGroup realmObject = null;
                
                boolean canUpdate = update;
                
                if (update)
                {
                    final Table table = realm
                            .c(JourneyGroup.class);
                    // Looks up the source's id in the column at h(). -1 means no row has that id.
                    final long rowIndex = table
                            .b(table
                                    .h(), ((JourneyGroupRealmProxyInterface) object)
                                    .getId());
                    
                    if (rowIndex != -1L)
                    {
                        // The finally block runs f() on the context whether or not building the
                        // proxy throws, so the values set by context.a are not kept past this
                        // step.
                        try
                        {
                            context
                                    .a(realm, table
                                            .i(rowIndex), realm.f
                                            .a(JourneyGroup.class), false, Collections.<String>emptyList());
                            
                            // Must be built after context.a(...), because the constructor's
                            // initialize reads the column info and state inputs from that same
                            // context.
                            realmObject = new JourneyGroupRealmProxy();
                            cache
                                    .put(object, (RealmObjectProxy) realmObject);
                        }
                        finally
                        {
                            context
                                    .f();
                        }
                    }
                    else
                    {
                        // No row has this id, so copy creates one. update is still passed on, so
                        // Journey items can be updated by their own copyOrUpdate.
                        canUpdate = false;
                    }
                }
                
                if (canUpdate)
                {
                    return updateExisting(realm, realmObject, object, cache);
                }
                else
                {
                    return copy(realm, object, update, cache);
                }
            }
        }
    }
    
    /**
     * Creates a new managed object through realm.a with the source's id and puts it in the cache
     * before any field is copied. Any later lookup of the same source while this copy runs,
     * including lookups from nested Journey copies that share the cache, then finds this object.
     * It then copies group, alternativesUrl, journeys and createdAt in that order.
     */
    public static JourneyGroup copy(final Realm realm, final JourneyGroup newObject, final boolean update, final Map<RealmModel, RealmObjectProxy> cache)
    {
        final Object proxy = cache
                .get(newObject);
        
        if (proxy != null)
        {
            return (JourneyGroup) proxy;
        }
        else
        {
            final JourneyGroup realmObject = realm
                    .a(JourneyGroup.class, ((JourneyGroupRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
            
            cache
                    .put(newObject, (RealmObjectProxy) realmObject);
            
            ((JourneyGroupRealmProxyInterface) realmObject)
                    .setGroup(((JourneyGroupRealmProxyInterface) newObject).getGroup());
            
            ((JourneyGroupRealmProxyInterface) realmObject)
                    .setAlternativesUrl(((JourneyGroupRealmProxyInterface) newObject).getAlternativesUrl());
            
            final RealmList<Journey> journeysList = ((JourneyGroupRealmProxyInterface) newObject).getJourneys();
            
            // When the source has no list (null), the new object's journeys list is left as
            // realm.a built it.
            if (journeysList != null)
            {
                final RealmList<Journey> journeysRealmList = ((JourneyGroupRealmProxyInterface) realmObject).getJourneys();
                
                for (int i = 0; i < journeysList
                        .size(); ++i)
                {
                    // A Journey already in the cache is reused; otherwise it goes through
                    // JourneyRealmProxy.copyOrUpdate with the same update flag and cache. Example:
                    // for a source list [j1, j2, j1], the second j1 is taken from the cache if
                    // copyOrUpdate recorded the first one there, so j1 is appended twice but
                    // copied once.
                    final Journey journeysItem = (Journey) cache
                            .get((Journey) journeysList
                                    .b(i));
                    
                    if (journeysItem != null)
                    {
                        journeysRealmList
                                .a(journeysItem);
                    }
                    else
                    {
                        journeysRealmList
                                .a(JourneyRealmProxy.copyOrUpdate(realm, journeysList
                                        .b(i), update, cache));
                    }
                }
                
            }
            
            ((JourneyGroupRealmProxyInterface) realmObject)
                    .setCreatedAt(((JourneyGroupRealmProxyInterface) newObject).getCreatedAt());
            
            return realmObject;
        }
    }
    
    /**
     * Overwrites group, alternativesUrl, journeys and createdAt on the managed object with the
     * source's values. id is left as it is, because the row was found by it. A null group, URL or
     * date in the source becomes null in the row, since the setters write null as well.
     */
    static JourneyGroup updateExisting(final Realm realm, final JourneyGroup realmObject, final JourneyGroup newObject, final Map<RealmModel, RealmObjectProxy> cache)
    {
        ((JourneyGroupRealmProxyInterface) realmObject)
                .setGroup(((JourneyGroupRealmProxyInterface) newObject).getGroup());
        
        ((JourneyGroupRealmProxyInterface) realmObject)
                .setAlternativesUrl(((JourneyGroupRealmProxyInterface) newObject).getAlternativesUrl());
        
        final RealmList<Journey> journeysList = ((JourneyGroupRealmProxyInterface) newObject).getJourneys();
        final RealmList<Journey> journeysRealmList = ((JourneyGroupRealmProxyInterface) realmObject).getJourneys();
        // The list is cleared before the null check, so a source with no list (null) leaves the
        // managed object with no journeys. A source with three journeys leaves exactly those
        // three.
        journeysRealmList
                .clear();
        
        if (journeysList != null)
        {
            for (int i = 0; i < journeysList
                    .size(); ++i)
            {
                final Journey journeysItem = (Journey) cache
                        .get((Journey) journeysList
                                .b(i));
                
                if (journeysItem != null)
                {
                    journeysRealmList
                            .a(journeysItem);
                }
                else
                {
                    // update is always true here. This method is only reached from copyOrUpdate
                    // when the caller asked for an update.
                    journeysRealmList
                            .a(JourneyRealmProxy.copyOrUpdate(realm, journeysList
                                    .b(i), true, cache));
                }
            }
        }
        
        ((JourneyGroupRealmProxyInterface) realmObject)
                .setCreatedAt(((JourneyGroupRealmProxyInterface) newObject).getCreatedAt());
        
        return realmObject;
    }
    
    /**
     * Returns "Invalid object" when RealmObject.b(this) is false. Otherwise it writes each field
     * as {name:value}, separated by commas inside "JourneyGroup = [...]". A null group, URL or
     * date is written as "null", and journeys are shown only by their count, e.g.
     * {journeys:RealmList<Journey>[3]}.
     */
    @Override
    public String toString()
    {
        String result;
        
        if (!RealmObject
                .b(this))
        {
            result = "Invalid object";
        }
        else
        {
            final StringBuilder builder = new StringBuilder("JourneyGroup = [");
            builder
                    .append("{id:");
            builder
                    .append(this
                            .getId());
            builder
                    .append("}");
            builder
                    .append(",");
            builder
                    .append("{group:");
            builder
                    .append(this
                            .getGroup() != null ? this
                            .getGroup() : "null");
            builder
                    .append("}");
            builder
                    .append(",");
            builder
                    .append("{alternativesUrl:");
            builder
                    .append(this
                            .getAlternativesUrl() != null ? this
                            .getAlternativesUrl() : "null");
            builder
                    .append("}");
            builder
                    .append(",");
            builder
                    .append("{journeys:");
            builder
                    .append("RealmList<Journey>[")
                    .append(this
                            .getJourneys()
                            .size())
                    .append("]");
            builder
                    .append("}");
            builder
                    .append(",");
            builder
                    .append("{createdAt:");
            builder
                    .append(this
                            .getCreatedAt() != null ? this
                            .getCreatedAt() : "null");
            builder
                    .append("}");
            builder
                    .append("]");
            
            result = builder
                    .toString();
        }
        
        return result;
    }
    
    /**
     * copyOrUpdate calls this on a source object to reach its realm through a().
     */
    @Override
    public ProxyState t_()
    {
        return this.proxyState;
    }
    
    /**
     * Combines the realm name from a().g(), the table name from the row's v_().m() and the row
     * index, starting from 17 and multiplying by 31 at each step. The long row index is folded
     * into an int by XORing its high and low 32 bits; for example, index 5 adds 5. Two proxies on
     * the same row of the same named realm therefore hash alike, which matches equals.
     */
    @Override
    public int hashCode()
    {
        final String realmName = this.proxyState
                .a()
                .g();
        
        final String tableName = this.proxyState
                .b()
                .v_()
                .m();
        
        final long rowIndex = this.proxyState
                .b()
                .c();
        
        int result =
                17;
        
        result =
                31 * result + (realmName != null ?
                        realmName
                                .hashCode() : 0);
        
        result =
                31 * result + (tableName != null ?
                        tableName
                                .hashCode() : 0);
        
        result =
                31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        
        return result;
    }
    
    /**
     * Two proxies are equal when they are the same instance, or when they have the same class and
     * the same realm name, table name and row index, compared in that order with null-safe string
     * checks. Field values are never compared: two proxies on one row are equal, and two rows
     * holding identical data are not.
     */
    @Override
    public boolean equals(final Object obj)
    {
        boolean equals;
        
        if (this == obj)
        {
            equals = true;
        }
        else if (obj == null || this.getClass() != obj
                .getClass())
        {
            equals = false;
        }
        else
        {
            final JourneyGroupRealmProxy realmProxy =
                    (JourneyGroupRealmProxy) obj;
            
            final String realmName =
                    this.proxyState
                            .a()
                            .g();
            
            final String getterRealmName =
                    realmProxy
                            .proxyState
                            .a()
                            .g();
            
            if (realmName != null ? !realmName.equals(getterRealmName)
                    : getterRealmName != null)
            {
                equals = false;
            }
            else
            {
                final String tableName =
                        this.proxyState
                                .b()
                                .v_()
                                .m();
                
                final String getterTableName =
                        realmProxy
                                .proxyState
                                .b()
                                .v_()
                                .m();
                
                if (tableName != null ? !tableName.equals(getterTableName)
                        : getterTableName != null)
                {
                    equals = false;
                }
                else
                {
                    final long rowIndex =
                            this.proxyState
                                    .b()
                                    .c();
                    
                    final long getterRowIndex =
                            realmProxy
                                    .proxyState
                                    .b()
                                    .c();
                    
                    equals =
                            rowIndex ==
                                    getterRowIndex;
                }
            }
        }
        
        return equals;
    }
}
