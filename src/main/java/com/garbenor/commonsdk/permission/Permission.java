/*
 * Holds the outcome of a runtime permission request: a name, whether it was granted, and whether a
 * rationale should be shown. The single-result constructors set these fields directly. The list
 * constructor merges many results into one with RxJava: names are joined with commas, granted
 * needs every entry granted, and the rationale flag needs any entry to have it. equals and
 * hashCode compare all three fields, so single and merged results compare by value.
 */
package com.garbenor.commonsdk.permission;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * 权限结果封装
 */
public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted) {
        // When only the grant status is known, the rationale flag defaults to false.
        this(name, granted, false);
    }

    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    public Permission(List<Permission> permissions) {
        // For an empty list the name is empty, granted is true because all() holds when there is
        // nothing to test, and the rationale flag is false because any() finds nothing.
        name = joinNames(permissions);
        granted = areAllGranted(permissions);
        shouldShowRationale = isAnyShouldShowRationale(permissions);
    }

    // 全部权限都已授予时为 true
    private Boolean areAllGranted(List<Permission> permissions) {
        // fromIterable emits synchronously on the calling thread, so blockingGet returns at once;
        // all() stops at the first entry that is not granted.
        return Observable.fromIterable(permissions)
                .all(new Predicate<Permission>() {
                    @Override
                    public boolean test(Permission permission) throws Exception {
                        return permission.granted;
                    }
                })
                .blockingGet();
    }

    // 任一权限需要显示说明时为 true
    private Boolean isAnyShouldShowRationale(List<Permission> permissions) {
        return Observable.fromIterable(permissions)
                .any(new Predicate<Permission>() {
                    @Override
                    public boolean test(Permission permission) throws Exception {
                        return permission.shouldShowRationale;
                    }
                })
                .blockingGet();
    }

    private String joinNames(List<Permission> permissions) {
        // Example: entries named A and B give "A, B"; the first name goes into the empty builder
        // and each later one gets a ", " prefix.
        return Observable.fromIterable(permissions)
                .map(new Function<Permission, String>() {
                    @Override
                    public String apply(Permission permission) throws Exception {
                        return permission.name;
                    }
                })
                .collectInto(new StringBuilder(), new io.reactivex.functions.BiConsumer<StringBuilder, String>() {
                    @Override
                    public void accept(StringBuilder builder, String name) throws Exception {
                        if (builder.length() == 0) {
                            builder.append(name);
                        } else {
                            builder.append(", ").append(name);
                        }
                    }
                })
                .blockingGet()
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission that = (Permission) o;

        if (granted != that.granted) return false;
        if (shouldShowRationale != that.shouldShowRationale) return false;
        // name is dereferenced here and in hashCode, so both need a non-null name.
        return name.equals(that.name);

    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals with the usual 31 multiplier, so equal results hash
        // equally.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed key for the rationale flag is shouldShowRequestPermissionRationale rather
        // than the field name.
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
