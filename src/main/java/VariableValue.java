public class VariableValue extends TypeValue
{

   public VariableValue(String type) {
      super(type);
   }

   public String toString() {
      return address;
   }
}
