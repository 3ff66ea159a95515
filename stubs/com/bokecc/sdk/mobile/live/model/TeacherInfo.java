// Stand-in for the CC live SDK's teacher in a room (no registry serves the SDK): written from the
// calls in this tree (the room socket's online teachers).
package com.bokecc.sdk.mobile.live.model;

public class TeacherInfo {
    private String id;
    private String name;
    private String role;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
