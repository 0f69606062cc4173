/*
 * Turns a Play Billing response code into Spanish text for the user through m1; each call returns
 * a new b_2 holding the message in c.
 */
package j8;

/**
 * Message for a Play Billing response code: c is the text shown to the user.
 */
public final class b_2 {
    public final CharSequence c;

    public b_2(CharSequence c) {
        this.c = c;
    }

    public static b_2 m1(int code) {
        // Codes without a case, such as 0 or 6, fall to default, so 6 yields "Error en el servicio
        // de pagos (6)".
        switch (code) {
            case -3:
                return new b_2("Tiempo de espera agotado con el servicio de pagos");
            case -2:
                return new b_2("Función no disponible en este dispositivo");
            case -1:
                return new b_2("Servicio de pagos desconectado");
            case 1:
                return new b_2("Compra cancelada");
            case 2:
                return new b_2("Servicio de pagos no disponible");
            case 3:
                return new b_2("Pagos no disponibles en este dispositivo");
            case 4:
                return new b_2("El producto no está disponible");
            case 5:
                return new b_2("Error de configuración de la compra");
            case 7:
                return new b_2("Ya tienes este producto");
            case 8:
                return new b_2("No tienes este producto");
            case 12:
                return new b_2("Error de red");
            default:
                return new b_2("Error en el servicio de pagos (" + code + ")");
        }
    }
}
