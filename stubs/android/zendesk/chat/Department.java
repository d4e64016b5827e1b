// Stand-in for the Zendesk Chat SDK: a chat department and its status.
package zendesk.chat;

public final class Department {
    private final String name;
    private final DepartmentStatus status;

    public Department(String name, DepartmentStatus status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public DepartmentStatus getStatus() {
        return status;
    }
}
