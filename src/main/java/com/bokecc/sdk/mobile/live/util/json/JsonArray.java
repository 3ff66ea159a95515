/*
 * Represents a JSON array as a List<Object>, and its List methods all delegate to one backing
 * list. Chaining helpers such as addItem or removeAt do the same work as the List methods but
 * return this. Typed getters read an element by index and convert it through ValueConverter, and
 * nested lists and maps are wrapped as JsonArray or JsonObject when read. set grows the list with
 * nulls when writing past its end. Deserialization goes through JsonObject's filtering stream when
 * one is configured; otherwise each element's class is checked with JsonContext.DEFAULT.
 */
package com.bokecc.sdk.mobile.live.util.json;

import com.bokecc.sdk.mobile.live.util.json.config.JsonContext;
import com.bokecc.sdk.mobile.live.util.json.convert.ValueConverter;

import java.io.IOException;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

/**
 * JsonArray 支持 List
 */
public class JsonArray extends JsonBase implements List<Object>, Cloneable, RandomAccess, Serializable {

    /**
     * Fixed at 1, so serialized arrays stay readable for as long as this value is unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The only storage; size, equality, hashing and iteration all come from this list, and the
     * List constructor stores the caller's list here as given.
     */
    private final List<Object> list;
    /**
     * Transient like componentType, so it is null after deserialization and is not carried over by
     * clone.
     */
    protected transient Object relatedObject;
    protected transient Type componentType;

    /**
     * Default backing list is an empty ArrayList.
     */
    public JsonArray() { this.list = new ArrayList<Object>(); }

    /**
     * When a filter config exists and filtering is not disabled, the filtering stream is tried
     * first. A NotActiveException there falls back to the plain read. Only that fallback path
     * checks each non-null element's class name with JsonContext.DEFAULT, which throws for a type
     * it does not accept; a successful filtered read returns early without it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // init runs before filterConfig and disabled are read, so the checks below see the
        // initialized static state.
        JsonObject.FilteringObjectInputStream.init();
        if (null != JsonObject.FilteringObjectInputStream.filterConfig && false == JsonObject.FilteringObjectInputStream.disabled) {
            ObjectInputStream filterStream = new JsonObject.FilteringObjectInputStream(in);
            try {
                // Fills the list field from the stream; when this succeeds, the per-element check
                // below is skipped.
                filterStream.defaultReadObject();
                return;
            } catch(NotActiveException ex) {
            }
        }
        in.defaultReadObject();
        // Runs only after the list field has been restored; null elements are skipped because they
        // have no class name to check.
        for (Object e: this.list) {
            if (null != e) { JsonContext.DEFAULT.checkAutoType(e.getClass().getName(), null); }
        }
    }

    /**
     * setAt
     *
     * @param index index
     * @param element element
     * @return JsonArray
     */
    public JsonArray setAt(int index, Object element) {
        set(index, element);
        // Returns this, so it inherits set's behaviour: -1 appends and an index past the end pads
        // with nulls.
        return this;
    }

    /**
     * removeAllFrom
     *
     * @param c collection
     * @return JsonArray
     */
    public JsonArray removeAllFrom(Collection<?> c) {
        // The boolean from removeAll is dropped so calls can be chained.
        this.list.removeAll(c);
        return this;
    }

    /**
     * toList
     *
     * @param clazz clazz
     * @param <T> T
     * @return
     */
    public <T> List<T> toList(Class<T> clazz) {
        // Sized to the current element count; each element is converted in order, so an empty
        // array gives an empty list.
        List<T> tlist = new ArrayList<T>(size());
        // Fetched once and reused for every element, unlike getObject, which calls the
        // two-argument converter.
        JsonContext context = JsonContext.getInstance();
        for (Object v : this) {
            tlist.add(ValueConverter.toObject(v, clazz, context));
        }
        return tlist;
    }

    public JsonArray clearAll() {
        this.list.clear();
        return this;
    }

    public JsonArray addItem(Object element) {
        this.list.add(element);
        return this;
    }

    public JsonArray retainAllFrom(Collection<?> c) {
        this.list.retainAll(c);
        return this;
    }

    /**
     * The parameter is an Object, so an Integer argument removes the first equal element rather
     * than the element at that index; removeAt removes by position.
     */
    public JsonArray removeItem(Object element) {
        this.list.remove(element);
        return this;
    }

    /**
     * getJsonArray
     *
     * @param index index
     * @return JsonArray
     */
    public JsonArray getJsonArray(int index) {
        // An index out of range fails here, before any type check.
        Object obj = this.list.get(index);
        if (obj instanceof JsonArray)
            return (JsonArray) obj;
        // A plain List is wrapped without copying, so changes made through the returned JsonArray
        // reach the stored list; the wrapper is not stored, so each call creates a new one.
        if (obj instanceof List) {
            return new JsonArray((List) obj);
        }
        // Any other value, including null, goes to cast, and its result is cast to JsonArray.
        return (JsonArray) cast(obj);
    }

    /**
     * getJsonObject
     *
     * @param index index
     * @return JsonObject
     */
    public JsonObject getJsonObject(int index) {
        Object obj = this.list.get(index);
        if (obj instanceof JsonObject) {
            return (JsonObject) obj;
        }
        if (obj instanceof Map) {
            // A plain Map is passed to a new JsonObject; the wrapper is not stored back into the
            // list.
            return new JsonObject((Map) obj);
        }
        return (JsonObject) cast(obj);
    }

    @Override
    public boolean add(Object element) {
        return this.list.add(element);
    }

    @Override 
    public boolean addAll(Collection<? extends Object> c) {
        return this.list.addAll(c);
    }

    @Override 
    public void clear() {
        this.list.clear();
    }

    @Override 
    public Object clone() {
        // Shallow copy: the new list holds the same element references, so nested arrays and
        // objects are shared, and componentType and relatedObject are left null.
        return new JsonArray(new ArrayList<Object>(this.list));
    }

    @Override 
    public boolean contains(Object o) {
        return this.list.contains(o);
    }

    @Override 
    public boolean containsAll(Collection<?> c) {
        return this.list.containsAll(c);
    }

    @Override 
    public boolean equals(Object o) {
        // Compares the backing list with o, so this array equals any List that has equal elements
        // in the same order; hashCode also delegates, so the two stay consistent.
        return this.list.equals(o);
    }

    /**
     * getObject
     *
     * @param i index
     * @param clazz clazz
     * @param <T> T
     * @return object
     */
    public <T> T getObject(int i, Class<T> clazz) {
        return ValueConverter.toObject(this.list.get(i), clazz);
    }

    @SuppressWarnings("unchecked")
    public <T> T getObjectOfType(int i, Type type) {
        Object obj = this.list.get(i);
        // A plain Class goes straight to the converter. Other Types, such as a parameterized
        // List<String>, are turned into JSON text and parsed back, so their generic arguments are
        // applied.
        if (type instanceof Class<?>) {
            Class<?> clazz = (Class<?>) type;
            return (T) ValueConverter.toObject(obj, clazz);
        }
        String jstr = toJsonString(obj);
        return parseObject(jstr, type);
    }

    /**
     * getString
     *
     * @param i index
     * @return
     */
    public String getString(int i) {
        return ValueConverter.toStringValue(get(i));
    }

    /**
     * getInteger
     *
     * @param i index
     * @return
     */
    public Integer getInteger(int i) {
        return ValueConverter.toInteger(get(i));
    }

    /**
     * getIntValue
     *
     * @param i index
     * @return
     */
    public int getIntValue(int i) {
        Integer v = ValueConverter.toInteger(get(i));
        // Maps a null conversion result to 0; getInteger returns that null as is. The other
        // primitive getters below follow the same pattern with 0, 0L or 0.0.
        return v == null ? 0 : v;
    }

    /**
     * getBoolean
     *
     * @param i index
     * @return
     */
    public Boolean getBoolean(int i) {
        Object v = get(i);
        // Null is handled here, so the converter never receives null; getBooleanValue maps the
        // same case to false.
        if (v == null) return null;
        return ValueConverter.toBoolean(v);
    }

    /**
     * getBooleanValue
     *
     * @param i index
     * @return
     */
    public boolean getBooleanValue(int i) {
        Object v = get(i);
        if (v == null) return false;
        return ValueConverter.toBoolean(v);
    }

    /**
     * getBigDecimal
     *
     * @param i index
     * @return
     */
    public BigDecimal getBigDecimal(int i) {
        return ValueConverter.toBigDecimal(get(i));
    }

    /**
     * getBigInteger
     *
     * @param i index
     * @return
     */
    public BigInteger getBigInteger(int i) {
        return ValueConverter.toBigInteger(get(i));
    }

    /**
     * getByte
     *
     * @param i index
     * @return
     */
    public Byte getByte(int i) {
        return ValueConverter.toByte(get(i));
    }

    /**
     * getByteValue
     *
     * @param i index
     * @return
     */
    public byte getByteValue(int i) {
        Byte v = ValueConverter.toByte(get(i));
        return v == null ? 0 : v;
    }

    /**
     * getShort
     *
     * @param i index
     * @return
     */
    public Short getShort(int i) {
        return ValueConverter.toShort(get(i));
    }

    /**
     * getShortValue
     *
     * @param i index
     * @return
     */
    public short getShortValue(int i) {
        Short v = ValueConverter.toShort(get(i));
        return v == null ? 0 : v;
    }

    /**
     * getFloat
     *
     * @param i index
     * @return
     */
    public Float getFloat(int i) {
        return ValueConverter.toFloat(get(i));
    }

    /**
     * getFloatValue
     *
     * @param i index
     * @return
     */
    public float getFloatValue(int i) {
        Float v = ValueConverter.toFloat(get(i));
        return v == null ? 0.0F : v;
    }

    /**
     * getDouble
     *
     * @param i index
     * @return
     */
    public Double getDouble(int i) {
        return ValueConverter.toDouble(get(i));
    }

    /**
     * getDoubleValue
     *
     * @param i index
     * @return
     */
    public double getDoubleValue(int i) {
        Double v = ValueConverter.toDouble(get(i));
        return v == null ? 0.0D : v;
    }

    /**
     * getSqlDate
     *
     * @param i index
     * @return
     */
    public java.sql.Date getSqlDate(int i) {
        return ValueConverter.toSqlDate(get(i));
    }

    /**
     * getTimestamp
     *
     * @param i index
     * @return
     */
    public Timestamp getTimestamp(int i) {
        return ValueConverter.toTimestamp(get(i));
    }

    /**
     * getDate
     *
     * @param i index
     * @return
     */
    public Date getDate(int i) {
        return ValueConverter.toDate(get(i));
    }

    /**
     * getLong
     *
     * @param i index
     * @return
     */
    public Long getLong(int i) {
        return ValueConverter.toLong(get(i));
    }

    /**
     * getLongValue
     *
     * @param i index
     * @return
     */
    public long getLongValue(int i) {
        Long v = ValueConverter.toLong(get(i));
        return v == null ? 0L : v;
    }

    @Override 
    public Object get(int index) {
        return this.list.get(index);
    }

    @Override 
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override 
    public int indexOf(Object o) {
        return this.list.indexOf(o);
    }

    @Override 
    public boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override 
    public Iterator<Object> iterator() {
        return this.list.iterator();
    }

    @Override 
    public int lastIndexOf(Object o) {
        return this.list.lastIndexOf(o);
    }

    @Override 
    public ListIterator<Object> listIterator() {
        return this.list.listIterator();
    }

    @Override 
    public boolean remove(Object o) {
        return this.list.remove(o);
    }

    @Override 
    public boolean removeAll(Collection<?> c) {
        return this.list.removeAll(c);
    }

    @Override 
    public boolean retainAll(Collection<?> c) {
        return this.list.retainAll(c);
    }

    @Override 
    public Object set(int index, Object element) {
        // An index of -1 appends the element.
        if (index == -1) {
            this.list.add(element);
            return null;
        }
        // Writing at or past the end pads with nulls so the element lands exactly at index.
        // Example: with size 2, set(5, x) adds nulls at 2, 3 and 4 and then x at 5, giving size 6,
        // and it returns null because nothing was replaced.
        if (this.list.size() <= index) {
            for (int i = this.list.size(); i < index; i++) {
                this.list.add(null);
            }
            this.list.add(element);
            return null;
        }
        // In-range indices replace the element and return the old one; other negative values reach
        // the backing list's set, which for an ArrayList throws IndexOutOfBoundsException.
        return this.list.set(index, element);
    }

    @Override 
    public int size() { return this.list.size(); }

    @Override 
    public List<Object> subList(int fromIndex, int toIndex) {
        // Returns a view of the backing list, so changes through it change this array.
        return this.list.subList(fromIndex, toIndex);
    }

    @Override 
    public Object[] toArray() {
        return this.list.toArray();
    }

    /**
     * Removes by position; the removed element is dropped so the call can be chained.
     */
    public JsonArray removeAt(int index) {
        this.list.remove(index);
        return this;
    }

    public JsonArray addAt(int index, Object element) {
        this.list.add(index, element);
        return this;
    }

    public JsonArray addAllAt(int index, Collection<? extends Object> c) {
        this.list.addAll(index, c);
        return this;
    }

    public JsonArray addAllItems(Collection<? extends Object> c) {
        this.list.addAll(c);
        return this;
    }

    @Override 
    public void add(int index, Object element) {
        this.list.add(index, element);
    }

    @Override 
    public boolean addAll(int index, Collection<? extends Object> c) {
        return this.list.addAll(index, c);
    }

    @Override 
    public ListIterator<Object> listIterator(int index) {
        return this.list.listIterator(index);
    }

    @Override
    public Object remove(int index) {
        return this.list.remove(index);
    }

    @Override 
    public <T> T[] toArray(T[] a) {
        return this.list.toArray(a);
    }

    public JsonArray(List<Object> list) {
        // Null is rejected here; any other list is used as given, without a copy.
        if (list == null) {
            throw new IllegalArgumentException("list is null.");
        }
        this.list = list;
    }

    public JsonArray(int initialCapacity) {
        // A negative capacity makes the ArrayList constructor throw IllegalArgumentException.
        this.list = new ArrayList<Object>(initialCapacity);
    }

    /**
     * getComponentType
     *
     * @return
     */
    public Type getComponentType() {
        // Set only through setComponentType; it is not serialized, so it is null after
        // deserialization.
        return this.componentType;
    }

    /**
     * setComponentType
     *
     * @param componentType componentType
     */
    public void setComponentType(Type componentType) {
        this.componentType = componentType;
    }

    /**
     * getRelatedObject
     *
     * @return
     */
    public Object getRelatedObject() {
        return this.relatedObject;
    }

    /**
     * setRelatedObject
     *
     * @param relatedObject relatedObject
     */
    public void setRelatedObject(Object relatedObject) {
        this.relatedObject = relatedObject;
    }

}
