/*
 * Holds one module list and two service registries as final fields, set once by the constructor
 * and never reassigned.
 */
package app.property.mapping;

public final class ComponentSet {
    public final ModuleList registry;
    public final ServiceRegistry primaryService;
    public final ServiceRegistry secondaryService;

    public ComponentSet(ModuleList registry, ServiceRegistry primaryService, ServiceRegistry secondaryService) {
        this.registry = registry;
        this.primaryService = primaryService;
        this.secondaryService = secondaryService;
    }
}
